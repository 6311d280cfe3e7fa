/*
 * Sends watch face settings to the paired device as Wearable Data Layer data items.
 * requestConfigurationWear writes a fresh item at the request path. sendConfiguration writes the
 * theme id and date flag at the configuration path. Both mark the write urgent and return at once.
 * The result arrives later on the Task, and the static handlers only log it under TAG. Callers are
 * never told whether a write succeeded.
 */
package com.lannotia.elmundodekirawatchface.emkcore.domain.repository;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.lannotia.elmundodekirawatchface.emkcore.domain.model.Constantes;

import kotlin.jvm.internal.Intrinsics;

public final class WearRepository {
    private final DataClient dataClient;

    public WearRepository(DataClient dataClient) {
        Intrinsics.checkNotNullParameter(dataClient, "dataClient");
        this.dataClient = dataClient;
    }

    /**
     * Runs when the request item is stored, and only logs.
     */
    private static final void onRequestConfigurationSuccess(DataItem it) {
        Log.v(Constantes.TAG, "Peticion de configuracion del watch face");
    }

    /**
     * Runs when the request write fails. It logs a fixed message and drops the exception's
     * details.
     */
    private static final void onRequestConfigurationFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.e(Constantes.TAG, "No se ha podido solicitar la configuracion al dispositivo.");
    }

    /**
     * Runs when the configuration item is stored, and only logs.
     */
    private static final void onSendConfigurationSuccess(DataItem it) {
        Log.v(Constantes.TAG, "Peticion de envio de configuracion del watch face");
    }

    /**
     * Runs when the configuration write fails. It logs a fixed message, and the exception is not
     * logged.
     */
    private static final void onSendConfigurationFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.e(Constantes.TAG, "No se ha podido enviar la configuracion al dispositivo.");
    }

    public final void requestConfigurationWear() {
        // The path itself carries the request. The time changes the item on each call, since the
        // peer is told only of items that changed.
        PutDataMapRequest create = PutDataMapRequest.create(Constantes.PEDIR_CONFIGURACION_DISPOSITIVO);
        create.getDataMap().putLong("timestamp", System.currentTimeMillis());
        PutDataRequest putDataRequest = create.asPutDataRequest();
        // Urgent items are synced right away instead of waiting to be batched.
        putDataRequest.setUrgent();
        // Listeners added without an executor run on the main thread once the Task completes.
        this.dataClient.putDataItem(putDataRequest)
                .addOnSuccessListener(new OnSuccessListener<DataItem>() {
                    @Override
                    public final void onSuccess(DataItem dataItem) {
                        WearRepository.onRequestConfigurationSuccess(dataItem);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception it) {
                        WearRepository.onRequestConfigurationFailure(it);
                    }
                });
    }

    public final void sendConfiguration(int idTheme, boolean shouldShowDate) {
        // Unlike the request item, this one carries no timestamp. Calling sendConfiguration(2,
        // true) twice leaves the item unchanged, so the peer is told of only the first call.
        PutDataMapRequest create = PutDataMapRequest.create(Constantes.ENVIO_CONFIGURACION_DISPOSITIVO);
        DataMap dataMap = create.getDataMap();
        // The id is sent as given, with no check that it is a known theme.
        dataMap.putInt(Constantes.EXTRA_ID_THEME, idTheme);

       // getDataMap returns the same map as dataMap above, so both values go into one item.
       create.getDataMap().putBoolean(Constantes.EXTRA_MOSTRAR_FECHA, shouldShowDate);

        // The map's contents are copied into the request when this is called, so entries must be
        // added first.
        PutDataRequest putDataRequest = create.asPutDataRequest();
        putDataRequest.setUrgent();
        this.dataClient.putDataItem(putDataRequest)
                .addOnSuccessListener(new OnSuccessListener<DataItem>() {
                    @Override
                    public final void onSuccess(DataItem dataItem) {
                        WearRepository.onSendConfigurationSuccess(dataItem);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception it) {
                        WearRepository.onSendConfigurationFailure(it);
                    }
                });
    }
}
