// Stands in for the device's MP3 audio decoder, which the Robolectric host lacks: registered
// through Robolectric's MediaCodec shadows, it takes each MP3 frame ExoPlayer hands it and puts out
// that frame's length of silent 16-bit PCM, so a player prepares, plays for the song's duration
// and ends as on a device.
package com.synonor.happybirthday.bb

import android.media.MediaFormat
import com.google.android.exoplayer2.audio.MpegAudioUtil
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

object HostAudioDecoder {
    private const val NAME = "host.audio.decoder.mp3"

    /** Registers the decoder; call once per test (Robolectric resets the codec list between tests). */
    fun install() {
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG) }
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(NAME).setIsEncoder(false).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                    .setIsEncoder(false).build()
            ).build()
        )
        var channels = 1
        ShadowMediaCodec.addDecoder(NAME, ShadowMediaCodec.CodecConfig(4096, 16384, object : ShadowMediaCodec.CodecConfig.Codec {
            override fun onConfigured(format: MediaFormat, surface: android.view.Surface?, crypto: android.media.MediaCrypto?, flags: Int) {
                channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, 1)
            }

            override fun process(input: java.nio.ByteBuffer, output: java.nio.ByteBuffer) {
                if (input.remaining() < 4) return
                val at = input.position()
                var header = 0
                for (i in 0 until 4) header = (header shl 8) or (input.get(at + i).toInt() and 0xff)
                input.position(input.limit())
                val samples = MpegAudioUtil.parseMpegAudioFrameSampleCount(header)
                if (samples > 0) output.put(ByteArray(samples * channels * 2))
            }
        }))
    }
}
