package ext

/**
 * True while a match is still on the calendar: it has a state, and that state is not finished
 * ("-1"), cancelled ("-10"), undetermined ("-11"), abandoned ("-12"), interrupted ("-13") or
 * postponed ("-14").
 */
fun isValidState(matchState: String?): Boolean =
    matchState != null && matchState !in setOf("-1", "-10", "-11", "-12", "-13", "-14")
