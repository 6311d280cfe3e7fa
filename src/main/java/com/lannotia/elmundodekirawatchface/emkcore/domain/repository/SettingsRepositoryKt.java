/*
 * Koin name for the SettingsRepository factory, the same literal used in the domain module.
 */
package com.lannotia.elmundodekirawatchface.emkcore.domain.repository;

public final class SettingsRepositoryKt {
    public static final String SETTINGS_REPOSITORY_DOMAIN = "settingsRepositoryDomain";
}
