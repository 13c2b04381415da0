package app.ui.sticker
