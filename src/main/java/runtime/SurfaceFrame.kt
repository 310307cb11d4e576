/*
 * Serializable holder for a surface, its size and a float matrix; the matrix is taken as Any and
 * cast to FloatArray on construction.
 */
package runtime

import android.util.Size
import android.view.Surface
import java.io.Serializable

class SurfaceFrame(
    @JvmField val surface: Surface?,
    @JvmField val size: Size?,
    matrix: Any?
) : Serializable {

    /**
     * Any argument that is neither null nor a FloatArray makes this cast throw ClassCastException.
     */
    @JvmField val matrix: FloatArray? = matrix as FloatArray?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurfaceFrame) return false
        if (surface != other.surface) return false
        if (size != other.size) return false
        if (!matrix!!.equals(other.matrix)) return false
        return true
    }

    override fun hashCode(): Int =
        31 * (31 * (surface?.hashCode() ?: 0) + (size?.hashCode() ?: 0)) + matrix!!.hashCode()

    override fun toString(): String = "($surface, $size, $matrix)"
}
