// Stands for coil.decode.GifDecoder.Factory (coil-gif), the one decoder the app adds.
package j3

import coil.decode.Decoder
import coil.decode.GifDecoder

class t_2 {
    @JvmField val real: Decoder.Factory = GifDecoder.Factory()
}
