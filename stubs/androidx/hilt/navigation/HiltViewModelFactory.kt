// Stand-in for HiltViewModelFactory of androidx.hilt:hilt-navigation (not served): a ViewModel factory
// for a navigation back-stack entry that creates @HiltViewModel classes through Hilt's own factory.
package androidx.hilt.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

object HiltViewModelFactory {

    /** A factory for ViewModels scoped to [navBackStackEntry]; other ViewModels go to the entry's default factory. */
    @JvmStatic
    fun create(context: Context, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory =
        create(context, navBackStackEntry.defaultViewModelProviderFactory)

    /** Wraps [delegateFactory] with Hilt's factory of the activity that [context] belongs to. */
    @JvmStatic
    fun create(context: Context, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(ctx, delegateFactory)
            }
            ctx = ctx.baseContext
        }
        throw IllegalStateException(
            "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
        )
    }
}
