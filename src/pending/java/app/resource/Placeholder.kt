/*
 * Holds a placeholder drawable, which may be null, for a resource state; building one with
 * SUCCEEDED status throws IllegalArgumentException.
 */
package app.resource

import android.graphics.drawable.Drawable

data class Placeholder<ResourceT>(
        override val status: ResourceStatus,
        val placeholder: Drawable?) : ResourceState<ResourceT>() {
    init {
        when(status){
            ResourceStatus.SUCCEEDED -> throw  IllegalArgumentException("Failed requirement.")
            else -> Unit
        }
    }
}
