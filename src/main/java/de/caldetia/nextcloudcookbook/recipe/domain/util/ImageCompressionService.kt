/*
 * Turns a picked image into JPEG bytes ready to upload, reading the same uri three times: first
 * the size only, then downsampled pixels, then the EXIF rotation. Scaling and rotation are applied
 * together through one matrix.
 */
package de.caldetia.nextcloudcookbook.recipe.domain.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import de.caldetia.nextcloudcookbook.core.util.resultOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.InputStream

class ImageCompressionService(private val context: Context) {
    /** The image at [uri] as JPEG bytes to upload: upright, its long side at most [MAX_SIDE] px. */
    suspend fun compress(uri: Uri): Result<ByteArray> = withContext(Dispatchers.IO) {
        resultOf {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds only the dimensions are read; no pixels are allocated.
            read(uri) { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // Doubles the sample while halving still leaves at least 1920: 4000×3000 gives a
            // sample of 2, which decodes about 2000×1500.
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            val decoded = checkNotNull(read(uri) { BitmapFactory.decodeStream(it, null, options) }) { "Not an image" }
            // The exact scale finishes the job: 1920/2000 = 0.96 gives 1920×1440. Smaller images
            // are never enlarged.
            val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(decoded.width, decoded.height))
            val matrix = Matrix().apply {
                postScale(scale, scale)
                postRotate(read(uri) { ExifInterface(it).rotationDegrees }.toFloat())
            }
            val bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
            ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }.toByteArray()
        }
    }

    /**
     * Each read opens a fresh stream, since a consumed one can't be rewound; use closes it
     * afterwards.
     */
    private fun <T> read(uri: Uri, block: (InputStream) -> T) =
        checkNotNull(context.contentResolver.openInputStream(uri)) { "Cannot open $uri" }.use(block)

    private companion object {
        const val MAX_SIDE = 1920
        const val QUALITY = 85
    }
}
