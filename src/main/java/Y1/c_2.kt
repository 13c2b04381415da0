package Y1

/** lifecycle-viewmodel's CreationExtras under its minified name. */
typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
