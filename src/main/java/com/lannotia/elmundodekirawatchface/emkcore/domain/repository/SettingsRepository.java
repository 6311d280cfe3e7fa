package com.lannotia.elmundodekirawatchface.emkcore.domain.repository;

import com.lannotia.android.core.data.persistency.ManagerStorageCore;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRepository {
    private final ManagerStorageCore managerStorageCore;

    public SettingsRepository(ManagerStorageCore managerStorageCore) {
        Intrinsics.checkNotNullParameter(managerStorageCore, "managerStorageCore");
        this.managerStorageCore = managerStorageCore;
    }

    public final int getThemeEmk() {
        // The key equals SHARED_PREFERENCES_THEME. With nothing stored, this returns 0, which is
        // THEME_BLUE.
        return this.managerStorageCore.getPreferenceInt("emk_pref_theme", 0);
    }

    public final void setShouldShowDate(boolean shouldShowDate) {
        this.managerStorageCore.setPreference("emk_pref_date", shouldShowDate);
    }

    public final void setThemeEmk(int themeEmk) {
        this.managerStorageCore.setPreference("emk_pref_theme", themeEmk);
    }

    public final boolean shouldShowDate() {
        // Defaults to true, so the date shows unless it has been turned off explicitly.
        return this.managerStorageCore.getPreferenceBoolean("emk_pref_date", true);
    }
}
