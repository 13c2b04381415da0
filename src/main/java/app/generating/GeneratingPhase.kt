package app.generating

/** The generating page's phase: the picture is being made, is ready, or failed. */
enum class GeneratingPhase { Generating, Success, Error }
