/*
 * Lets any Context2 reach InstanceProvider's shared instance through getInstance.
 */
package app.extensions

import Wb.Context2

fun Context2.getDefaultInstance(): InstanceProvider = InstanceProvider.getInstance()
