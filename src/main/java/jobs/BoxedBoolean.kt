package jobs

/** A boolean held in a box, so that two boxes are told apart by identity. */
class BoxedBoolean(@JvmField val value: Boolean)
