// Stands for coil.ImageLoaderFactory: the Application's a() is what Coil's newImageLoader() serves.
package h3

import coil.ImageLoader
import coil.ImageLoaderFactory

interface f_2 : ImageLoaderFactory {
    fun a(): l_2
    override fun newImageLoader(): ImageLoader = a()
}
