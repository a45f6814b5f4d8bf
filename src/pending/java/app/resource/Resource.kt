package app.resource

import X6.a_2

/**
 * A loaded resource together with its status, whether it is the first resource and where it came from.
 * A resource can never be in the CLEARED status.
 * */
data class Resource<ResourceT>(
        override val status: ResourceStatus,
        val resource: ResourceT,
        val isFirstResource: Boolean,
        val dataSource: a_2) : ResourceState<ResourceT>() {

    init {
        // Every status except CLEARED is accepted; CLEARED makes construction throw.
        when (status) {
            ResourceStatus.SUCCEEDED, ResourceStatus.RUNNING, ResourceStatus.FAILED -> Unit
            ResourceStatus.CLEARED -> throw IllegalArgumentException("Failed requirement.")
        }
    }

    /**
     * Only the status changes. FAILED passes the check in init, so the copy never throws.
     */
    fun copyAsFailed(): Resource<ResourceT> = copy(status = ResourceStatus.FAILED)
}
