// Stand-in for the names viewBindingFragment / viewBindingActivity as the callers use them from Kotlin:
// in the served ViewBindingPropertyDelegate 1.5.9 these are only the JVM names of viewBinding, and its
// reflection artifact (binding found from the type alone) is not served. Each hands on to viewBinding.
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The binding that [vbFactory] makes from the fragment, once its view exists. */
fun <T : ViewBinding> Fragment.viewBindingFragment(vbFactory: (Fragment) -> T): ViewBindingProperty<Fragment, T> =
    viewBinding(vbFactory)

/** The binding that [vbFactory] makes from the view that [viewProvider] returns (the fragment's view). */
fun <T : ViewBinding> Fragment.viewBindingFragment(
    vbFactory: (View) -> T,
    viewProvider: (Fragment) -> View = Fragment::requireView
): ViewBindingProperty<Fragment, T> = viewBinding(vbFactory, viewProvider)

/** The binding of type [T] bound, through its static `bind(View)`, to the fragment's view. */
inline fun <reified T : ViewBinding> Fragment.viewBindingFragment(): ViewBindingProperty<Fragment, T> =
    viewBindingFragment({ view: View -> bindView<T>(view) })

/** The binding of type [T] bound, through its static `bind(View)`, to the activity's view [viewBindingRootId]. */
inline fun <reified T : ViewBinding> ComponentActivity.viewBindingActivity(
    @IdRes viewBindingRootId: Int
): ViewBindingProperty<ComponentActivity, T> = viewBinding({ view: View -> bindView<T>(view) }, viewBindingRootId)

@PublishedApi
internal inline fun <reified T : ViewBinding> bindView(view: View): T =
    T::class.java.getMethod("bind", View::class.java).invoke(null, view) as T
