/*
 * Serializable user record whose info, access list and role list are null-checked in the
 * constructors and in their setters. Accesses stay one per type when added through setAccess,
 * which appends a new type and otherwise copies only the key into the first entry of that type,
 * found by the same linear scan that getAccess and hasAccessType use. Roles added through setRol
 * stay free of duplicates. The plain setters replace fields directly, so setAccesses and setRoles
 * bypass both rules.
 */
package com.lannotia.core.model.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class User implements Serializable {

    /**
     * Status codes; setStatus and the constructors accept any int, so nothing here limits status
     * to these three values.
     */
    public static final int STATUS_DELETED = -1;
    public static final int STATUS_ACTIVATED = 1;
    public static final int STATUS_PENDING = 0;

    public static final Companion Companion = new Companion(null);

    private long cuu;
    private String email;
    private String nick;
    private String activacion;
    private int status;
    private UserInfo informacion;
    private ArrayList<UserAccess> accesses;
    private ArrayList<String> roles;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Primary constructor: the three object arguments are null-checked and stored by reference, so
     * later changes the caller makes to the passed lists show up in this user.
     */
    public User(long cuu, String email, String nick, String activacion, int status,
                UserInfo informacion,
                ArrayList<UserAccess> accesses,
                ArrayList<String> roles) {
        Intrinsics.checkNotNullParameter(informacion, "informacion");
        Intrinsics.checkNotNullParameter(accesses, "accesses");
        Intrinsics.checkNotNullParameter(roles, "roles");
        this.cuu = cuu;
        this.email = email;
        this.nick = nick;
        this.activacion = activacion;
        this.status = status;
        this.informacion = informacion;
        this.accesses = accesses;
        this.roles = roles;
    }

    public User() {
        // Mask 255 sets all eight bits 0x01 to 0x80, so every argument is replaced: cuu 0, strings
        // null, status 0, a new UserInfo and two new empty lists; the nulls passed here never
        // reach the primary constructor's checks.
        this(0L, null, null, null, 0, null, null, null, 255, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public User(long cuu, String email, String nick, String activacion, int status, UserInfo informacion,
                ArrayList<UserAccess> accesses, ArrayList<String> roles, int mask, DefaultConstructorMarker marker) {
        // For example mask 0x60 replaces only informacion and accesses with a fresh UserInfo and
        // an empty list and keeps the other six arguments; the activacion test is written inverted
        // but gives the same per-bit result.
        this((mask & 1) != 0 ? 0L : cuu,
                (mask & 2) != 0 ? null : email,
                (mask & 4) != 0 ? null : nick,
                (mask & 8) == 0 ? activacion : null,
                (mask & 0x10) != 0 ? 0 : status,
                (mask & 0x20) != 0 ? new UserInfo() : informacion,
                (mask & 0x40) != 0 ? new ArrayList<UserAccess>() : accesses,
                (mask & 0x80) != 0 ? new ArrayList<String>() : roles);
    }

    /**
     * Returns the first entry whose type matches, or null when none does or the list is empty.
     */
    public final UserAccess getAccess(int accesType) {
        ArrayList<UserAccess> accesses = this.accesses;
        UserAccess found = null;
        Iterator<UserAccess> it = accesses.iterator();
        while (true) {
            if (it.hasNext()) {
                UserAccess next = it.next();
                if (next.getType() == accesType) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        return found;
    }

    public final ArrayList<UserAccess> getAccesses() {
        return this.accesses;
    }

    public final String getActivacion() {
        return this.activacion;
    }

    public final long getCuu() {
        return this.cuu;
    }

    public final String getEmail() {
        return this.email;
    }

    public final UserInfo getInformacion() {
        return this.informacion;
    }

    public final String getNick() {
        return this.nick;
    }

    public final ArrayList<String> getRoles() {
        return this.roles;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean hasAccessType(int accesType) {
        ArrayList<UserAccess> accesses = this.accesses;
        boolean found = false;
        if (!(accesses instanceof Collection) || !accesses.isEmpty()) {
            Iterator<UserAccess> it = accesses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next().getType() == accesType) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * When an entry of this type already exists, acceso itself is not stored: only its key is
     * copied into the first matching entry and its other fields are dropped.
     */
    public final void setAccess(UserAccess acceso) {
        Intrinsics.checkNotNullParameter(acceso, "acceso");
        if (!hasAccessType(acceso.getType())) {
            this.accesses.add(acceso);
            return;
        }
        UserAccess access = getAccess(acceso.getType());
        if (access != null) {
            access.setKeyAccess(acceso.getKeyAccess());
        }
    }

    public final void setAccesses(ArrayList<UserAccess> accesses) {
        Intrinsics.checkNotNullParameter(accesses, "<set-?>");
        this.accesses = accesses;
    }

    public final void setActivacion(String activacion) {
        this.activacion = activacion;
    }

    public final void setCuu(long cuu) {
        this.cuu = cuu;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setInformacion(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "<set-?>");
        this.informacion = userInfo;
    }

    public final void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * contains uses equals, so an equal string already present leaves the list unchanged.
     */
    public final void setRol(String rol) {
        Intrinsics.checkNotNullParameter(rol, "rol");
        if (!this.roles.contains(rol)) {
            this.roles.add(rol);
        }
    }

    /**
     * Replaces the whole list without the duplicate check that setRol applies.
     */
    public final void setRoles(ArrayList<String> roles) {
        Intrinsics.checkNotNullParameter(roles, "<set-?>");
        this.roles = roles;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
