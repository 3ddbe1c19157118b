package app.sports.bean

/**
 * Three string values held as a bean's graph data.
 */
class StringTriple(
    var r1: String,
    var r2: String,
    var r3: String
)
