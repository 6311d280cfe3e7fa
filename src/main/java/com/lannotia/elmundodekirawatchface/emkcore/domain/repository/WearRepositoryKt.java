/*
 * Koin name for the WearRepository factory, the same literal used in the domain module.
 */
package com.lannotia.elmundodekirawatchface.emkcore.domain.repository;

public final class WearRepositoryKt {
    public static final String WEAR_REPOSITORY_DOMAIN = "wearRepositoryDomain";
}
