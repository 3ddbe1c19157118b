package util

/** True when text holds an emoji: a character outside the Basic Multilingual Plane or a pictograph there. */
fun containsEmoji(text: String): Boolean =
    text.any { Character.isSurrogate(it) || it.code in 0x2600..0x27BF || it.code in 0x2B00..0x2BFF }
