/*
 * Receives Wearable data-layer changes, copies the theme id and the date flag from configuration
 * items into the settings repository, and announces each update with a broadcast. The repository
 * is fetched from Koin lazily through the initializer object, on the first event that carries one
 * of the two keys.
 */
package com.lannotia.elmundodekirawatchface.emkcore.service;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;
import com.lannotia.elmundodekirawatchface.emkcore.domain.model.Constantes;
import com.lannotia.elmundodekirawatchface.emkcore.domain.repository.SettingsRepository;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.QualifierKt;
import org.koin.mp.KoinPlatformTools;

public final class WearEMKServicio extends WearableListenerService implements KoinComponent {

    /**
     * The qualifier name must match the one under which the repository is registered, and the null
     * third argument means no definition parameters are passed.
     */
    private final Lazy settingsRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
            new WearEMKServicioSettingsRepositoryInitializer(this, QualifierKt.named("settingsRepositoryDomain"), null));

    private final SettingsRepository getSettingsRepository() {
        return (SettingsRepository) this.settingsRepository.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Stores the theme and date settings of configuration data items and broadcasts that the configuration changed.
    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        Intrinsics.checkNotNullParameter(dataEventBuffer, "dataEventBuffer");
        super.onDataChanged(dataEventBuffer);
        Iterator<DataEvent> it = dataEventBuffer.iterator();
        while (it.hasNext()) {
            DataItem dataItem = it.next().getDataItem();
            String path = dataItem.getUri().getPath();
            // Prefix match: any item whose path begins with the configuration constant is handled,
            // and items with a null path are skipped.
            if (path != null && path.startsWith(Constantes.ENVIO_CONFIGURACION_DISPOSITIVO)) {
                Log.v(Constantes.TAG, path);
                DataMap dataMap = DataMapItem.fromDataItem(dataItem).getDataMap();
                // Each key is optional; a missing key leaves the stored setting as it was.
                if (dataMap.containsKey(Constantes.EXTRA_ID_THEME)) {
                    getSettingsRepository().setThemeEmk(dataMap.getInt(Constantes.EXTRA_ID_THEME));
                }
                if (dataMap.containsKey(Constantes.EXTRA_MOSTRAR_FECHA)) {
                    getSettingsRepository().setShouldShowDate(dataMap.getBoolean(Constantes.EXTRA_MOSTRAR_FECHA));
                }
                // The broadcast is sent once per matching item, even when the item carried neither
                // key, so one buffer with several matching items triggers several refreshes.
                sendBroadcast(new Intent(Constantes.BROADCAST_ACTUALIZAR_CONFIG_VISTA));
            }
        }
    }
}
