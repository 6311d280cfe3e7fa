package com.lannotia.core.model.report

import java.io.Serializable

data class Report(
        var id: Int = 0,
        //Identificador de la app para idenficiar que aplicación esta afectada
        var idApp: Int = 0,
        //Titulo (asunto) del report
        var title: String? = null,
        //Contenido del report
        var text: String? = null,
        //Nombre de quien reporta (Opcional)
        var name: String? = null,
        //Email de quien reporta
        var mail: String? = null,
        //Estado del report (NUEVO, PENDIENTE, LEIDO, RESPONDIDO)
        var status: String = NEW,
        //Date en que se dio el report
        var date: Long = System.currentTimeMillis(),
        //Ip desde la que se genera el reporte
        var ip: String? = null
) : Serializable {

    /**
     * Status is stored as these one-letter codes, so READ is "L", not "R". A new Report defaults
     * to NEW and to its creation time in epoch milliseconds.
     */
    companion object {
        const val NEW = "N"
        const val PENDING = "P"
        const val READ = "L"
        const val RESPONDED = "R"
    }
}
