package repository

/** The template calls of the backend: TemplateApi under the name the screensaver uses. */
typealias TemplateRepository = app.remote2.TemplateApi
