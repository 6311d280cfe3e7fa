/*
 * Keeps the watch face's theme id and show-date flag in ManagerStorageCore, under the preference
 * keys from Constantes. Each getter supplies its own default for when nothing is stored. Each
 * setter writes straight through.
 */
package com.lannotia.elmundodekirawatchface.emkcore.domain.repository;

import com.lannotia.android.core.data.persistency.ManagerStorageCore;
import com.lannotia.elmundodekirawatchface.emkcore.domain.model.Constantes;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRepository {
    private final ManagerStorageCore managerStorageCore;

    public SettingsRepository(ManagerStorageCore managerStorageCore) {
        Intrinsics.checkNotNullParameter(managerStorageCore, "managerStorageCore");
        this.managerStorageCore = managerStorageCore;
    }

    public final int getThemeEmk() {
        // With nothing stored, this returns THEME_BLUE.
        return this.managerStorageCore.getPreferenceInt(Constantes.SHARED_PREFERENCES_THEME, Constantes.THEME_BLUE);
    }

    /**
     * The value is read back by shouldShowDate under the same key.
     */
    public final void setShouldShowDate(boolean shouldShowDate) {
        this.managerStorageCore.setPreference(Constantes.SHARED_PREFERENCES_DATE, shouldShowDate);
    }

    /**
     * The id is stored without a range check, so values outside THEME_BLUE to THEME_DARK_RED are
     * kept as given.
     */
    public final void setThemeEmk(int themeEmk) {
        this.managerStorageCore.setPreference(Constantes.SHARED_PREFERENCES_THEME, themeEmk);
    }

    public final boolean shouldShowDate() {
        // With nothing stored, this returns true, so the date shows by default.
        return this.managerStorageCore.getPreferenceBoolean(Constantes.SHARED_PREFERENCES_DATE, true);
    }
}
