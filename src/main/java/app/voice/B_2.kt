package app.voice

/** The player under the minified name the route prompts take it by. */
typealias B_2 = VoicePlayer
