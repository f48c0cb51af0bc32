package strings

import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Turns a text from remote config into the text to show. A plain text is shown as it is; a JSON
 * object holds one text per language code, e.g. {"en": "Hello", "de": "Hallo"}, and gives the one
 * for the device language, else the English one. Null when the object has neither.
 */
object TextResolver {
    fun resolve(text: String): String? {
        if (!text.trimStart().startsWith("{")) return text
        return try {
            val texts = JSONObject(text)
            texts.optString(Locale.getDefault().language).ifEmpty { texts.optString("en") }
                .ifEmpty { null }
        } catch (e: JSONException) {
            text
        }
    }
}
