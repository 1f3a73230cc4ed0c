package com.milania.courier.data

import r.h.a.a0.c
import r.h.a.l
import r.h.a.q
import r.h.a.v_2
import r.h.a.y_2

/**@see [ReturnEtaResponse]*/
class ReturnEtaResponseJsonAdapter(moshi: y_2) : l<ReturnEtaResponse>() {

    /**
     * Index order here must match the when branches below: 0 is returnEta, 1 is
     * bufferTimeInSeconds.
     */
    private val options: q.a = q.a.a("returnEta", "bufferTimeInSeconds")

    private val longAdapter: l<Long> = moshi.a(Long::class.java, emptySet(), "returnEta")

    override fun toString(): String = "GeneratedJsonAdapter(ReturnEtaResponse)"

    /**
     * Both fields are required: a JSON null value or a missing name throws instead of defaulting.
     */
    override fun fromJson(reader: q): ReturnEtaResponse {
        reader.d()
        var returnEta: Long? = null
        var bufferTimeInSeconds: Long? = null

        while (reader.n()) {
            when (reader.a(options)) {
                0 -> returnEta = longAdapter.fromJson(reader)
                    ?: throw c.b("returnEta", "returnEta", reader)
                1 -> bufferTimeInSeconds = longAdapter.fromJson(reader)
                    ?: throw c.b("bufferTimeInSeconds", "bufferTimeInSeconds", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.z()
                    // Skipping the name alone would leave its value to be read as the next name.
                    reader.A()
                }
            }
        }
        // Closing the object happens before the missing-field checks, so a malformed end fails
        // first.
        reader.k()
        return ReturnEtaResponse(
            returnEta = returnEta
                ?: throw c.a("returnEta", "returnEta", reader),
            bufferTimeInSeconds = bufferTimeInSeconds
                ?: throw c.a("bufferTimeInSeconds", "bufferTimeInSeconds", reader)
        )
    }

    /**
     * Writes both fields, in the same names the reader expects, so output round-trips through
     * fromJson.
     */
    override fun toJson(writer: v_2, value: ReturnEtaResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.b("returnEta")
        longAdapter.toJson(writer, value.returnEta)
        writer.b("bufferTimeInSeconds")
        longAdapter.toJson(writer, value.bufferTimeInSeconds)
        writer.l()
    }
}
