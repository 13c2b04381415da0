package theme

/** How a card sits on the page: Sunken cards take the image background colour. */
enum class SurfaceStyle { Raised, Sunken }
