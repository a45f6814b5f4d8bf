/*
 * Converts birthday strings between a compact digit form and a slash-separated form; the nested
 * DateFormatter holds no state, so one shared instance serves all callers.
 */
package analytics

import logging.Logger

class BirthdayFormatter {
    companion object {
        val instance = DateFormatter()
    }

    class DateFormatter() {
        // Inserts a slash after the second and fourth characters of the raw date
        fun formatBirthday(birthday: String?): String {
            var formattedDate = ""
            Logger.debug("Fecha de cumple $birthday")
            var cleanDate = ""

            if (!birthday.isNullOrEmpty()) {
                // Input needs at least four characters, or indexing throws; "01021990" becomes
                // "01/021990", then the original fourth character, now at index 4, gains its
                // slash, giving "01/02/1990".
                val char1 = birthday[1]
                val char2 = birthday[3]
                cleanDate = birthday.replaceRange(1,2, "$char1/").toString()
                .replaceRange(4,5, "$char2/").toString()
            }

            if (!cleanDate.isNullOrEmpty()) {
                formattedDate = cleanDate
            }

            return formattedDate
        }

        // Pads single-digit day and month with a leading zero and drops the slashes
        fun normalizeDate(date: String): String {
            val char1 = date[1].toString()
            val char3 = date[3].toString()
            val char4 = date[4].toString()
            // The checks read the original positions; "1/12/1990" becomes "01/12/1990", then
            // "01012/1990", then the extra 0 at index 2 is dropped, ending as "01121990".
            var newDate = date
            if (char1 == "/") {
                newDate = "0$date"
            }

            if (char3 == "/") {
                newDate = newDate.replaceFirst("/", "0")
            }

            if (char4 == "/") {
                newDate = newDate.replaceFirst("/", "0")
                if (char1 == "/") {
                    newDate = newDate.replaceRange(2,3, "").toString()
                }
            }

            return newDate.replace("/", "")
        }
    }

}
