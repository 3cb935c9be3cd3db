package app.network

import androidx.activity.w0_2
import bd.j_2
import td.s_2
import wd.f0_2

class JsonResponseConverter<E>(private val kType: j_2) : ResponseConverter<f0_2, E> {

    override fun convert(body: f0_2?): E? {
        // The body is closed after reading; a null body gives a null result instead of parsing.
        val bodyString = body?.use { body.string() } ?: return null
        return json.a(w0_2.B(td.a_2.d.b, kType), bodyString) as E
    }


    companion object JsonConverterCompanion {
        /**
         * One shared Json instance serves every converter, built once with these settings.
         */
        private val json: td.a_2 = s_2.a {
            this.c = true
            this.a = true
            this.b = false
            this.e = true
        }
    }
}
