package unnamed

import android.content.Context

/**
 * Builds bullet lists.
 *
 * This utility will help you build lists with a bullet point as leading of a line.
 *
 * @param context context to get resources from.
 * @param builder utility builder.
 * @return generated list spannable text.
 */
fun bulletList(
    context: Context,
    builder: BulletListBuilder.() -> Unit
): CharSequence {
    val listBuilder = BulletListBuilder(context)
    // The lambda runs fully before build, so every item it appends appears in the result.
    builder.invoke(listBuilder)
    return listBuilder.build()
}
