/*
 * Builds a Compose top app bar: a title that shrinks its font to fit, buttons with a minimum 48dp
 * box, and wrappers that place these in Material's TopAppBar with colors from TopAppBarColors and
 * text styles from SafeTheme. The TopAppBar object is the receiver for the title and navigation
 * lambdas, so Title and the buttons can be called inside them. TextButton, NavigateUpButton,
 * ActionButton and CloseButton all delegate to Button, which sets up the click, the ripple and the
 * content color. The string overload of TopAppBar wraps its text in Title and forwards to the slot
 * overload, and TopAppBarSimple builds on the string overload.
 */
package com.quarolor.android.safex.base.topappbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quarolor.android.safex.base.R
import com.quarolor.android.safex.base.button.ButtonColors
import com.quarolor.android.safex.base.internal.getFittedFontSize
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.utils.ProvideContentColor
import com.quarolor.android.safex.base.utils.ProvideTextStyle
import com.quarolor.android.safex.base.utils.testTagsAsResourceId

import unnamed.SafeTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import com.quarolor.android.safex.base.internal.ProvideContentAlpha

object TopAppBar {
	/**
	 * Test tags are applied through testTagsAsResourceId; the TopAppBar tag is set on the title
	 * text, not on the bar container.
	 */
	internal object Tags {
		const val TopAppBar = "TopAppBar"
		const val NavigationButton = "TopAppBar:navigation-button"
		const val CloseButton = "TopAppBar:close-button"
	}

	/**
	 * The top app bar's title
	 *
	 */
	@Composable
	fun TopAppBar.Title(
		text: String,
		modifier: Modifier = Modifier,
	) {
		val style = LocalTextStyle.current
		// The size lives in remembered state so onTextLayout can change it; each write recomposes
		// the Text with the new size, which runs a new layout and calls onTextLayout again.
		var fontSize by remember { mutableStateOf(style.fontSize) }
		Text(
			text = text,
			modifier = modifier
				.testTagsAsResourceId(Tags.TopAppBar)
				.padding(end = 4.dp),
			fontSize = fontSize,
			maxLines = 1,
			overflow = TextOverflow.Ellipsis,
			onTextLayout = { textLayoutResult ->
				with(textLayoutResult) {
					// The current size is passed in so the fitted size is computed relative to the
					// size just used for this layout.
					val fittedFontSize = getFittedFontSize(textLayoutResult, fontSize)
					// Shrink the title to fit, but never below the minimum title size
					fontSize = if (fittedFontSize > TopAppBarDefaults.topAppBarTitleMinTextSize) {
						// When the fitted size equals the minimum, the else branch runs and yields
						// that same minimum. When it falls below the minimum, the minimum is kept
						// and any remaining overflow is cut by maxLines = 1 with an ellipsis.
						fittedFontSize
					} else {
						TopAppBarDefaults.topAppBarTitleMinTextSize
					}
				}
			},
			style = style,
		)
	}

	/**
	 * The top app bar's button
	 *
	 */
	@Composable
	fun Button(
		testTag: String,
		onClick: () -> Unit,
		modifier: Modifier = Modifier,
		state: EnabledState = Enabled,
		colors: ButtonColors = TopAppBarDefaults.topAppBarButtonColors(),
		source: MutableInteractionSource = remember { MutableInteractionSource() },
		content: @Composable () -> Unit,
	) {
		// The same source is given to clickable, so the pressed flag used for the content color
		// follows the same touches that drive the ripple.
		val pressed by source.collectIsPressedAsState()

		// Modifier order matters: sizeIn sets at least 48dp, and padding then takes 12dp from each
		// side, so clickable covers only the inner area, at least 24dp. The unbounded ripple of
		// radius 24dp still draws a 48dp circle. Clicks stay enabled when state is pseudoDisabled,
		// so onClick fires in that state too; only the colors from colors can reflect it.
		Box(
			modifier = modifier
				.testTagsAsResourceId(testTag)
				.sizeIn(minWidth = 48.dp, minHeight = 48.dp)
				.padding(12.dp)
				.clickable(
					interactionSource = source,
					indication = ripple(
						bounded = false,
						radius = 24.dp,
						color = colors.rippleColor().value,
					),
					enabled = state.enabled() || state.pseudoDisabled(),
					role = Role.Button,
					onClick = onClick,
				),
			contentAlignment = Alignment.Center,
		) {
			// The content color depends on both state and pressed, so it updates while a press is
			// held. The navbarButtonMedium style is provided to content rather than applied to it,
			// so the content decides how to use it.
			ProvideContentColor(colors.contentColor(state, pressed).value) {
				val textStyle = SafeTheme.typography.navbarButtonMedium
				ProvideTextStyle(textStyle) {
					content()
				}
			}
		}
	}

	/**
	 * The top app bar's button to place a text in.
	 *
	 */
	@Composable
	fun TextButton(
		testTag: String,
		onClick: () -> Unit,
		text: String,
		modifier: Modifier = Modifier,
		state: EnabledState = Enabled,
		colors: ButtonColors = TopAppBarDefaults.topAppBarButtonColors(),
		source: MutableInteractionSource = remember { MutableInteractionSource() },
	) {
		Button(
			testTag = testTag,
			onClick = onClick,
			modifier = modifier,
			state = state,
			colors = colors,
			source = source,
		) {
			// maxWidth is the space left inside Button's 12dp padding. The font size is recomputed
			// from it on every constraint change, with the minimum converted to sp using the
			// current density.
			BoxWithConstraints {
				val density = LocalDensity.current
				val maxWidth = maxWidth
				val fontSize = getFittedFontSize(
					text,
					maxWidth,
					LocalTextStyle.current,
					with(density) { TopAppBarDefaults.topAppBarButtonMinTextSize.toSp() },
				)
				// LocalTextStyle here is the style Button provided, while the fitted fontSize
				// overrides the size. Text that still does not fit on one line is ellipsized.
				Text(
					text = text,
					fontSize = fontSize,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = LocalTextStyle.current,
				)
			}
		}
	}

	/**
	 * The top app bar's navigation button
	 *
	 */
	@Composable
	fun NavigateUpButton(
		onClick: () -> Unit,
		modifier: Modifier = Modifier,
		state: EnabledState = Enabled,
		testTag: String = Tags.NavigationButton,
		icon: Painter = painterResource(id = R.drawable.backarrow_android),
		contentDescription: String = stringResource(R.string.safex_a11y_back_action),
		colors: ButtonColors = TopAppBarDefaults.topAppBarButtonColors(),
		source: MutableInteractionSource = remember { MutableInteractionSource() },
	) {
		// Wrapping the icon in Button gives it the same touch area, ripple and state-based color
		// as the other bar buttons.
		Button(
			testTag = testTag,
			onClick = onClick,
			modifier = modifier,
			state = state,
			colors = colors,
			source = source,
		) {
			Icon(
				painter = icon,
				contentDescription = contentDescription,
			)
		}
	}

	/**
	 * The top app bar's action button
	 *
	 */
	@Composable
	fun ActionButton(
		testTag: String,
		icon: Painter,
		contentDescription: String,
		onClick: () -> Unit,
		modifier: Modifier = Modifier,
		state: EnabledState = Enabled,
		colors: ButtonColors = TopAppBarDefaults.topAppBarButtonColors(),
		source: MutableInteractionSource = remember { MutableInteractionSource() },
	) {
		Button(
			testTag = testTag,
			onClick = onClick,
			modifier = modifier,
			state = state,
			colors = colors,
			source = source,
		) {
			Icon(
				painter = icon,
				contentDescription = contentDescription,
			)
		}
	}

	/**
	 * The top app bar's close button
	 *
	 */
	@Composable
	fun CloseButton(
		onClick: () -> Unit,
		modifier: Modifier = Modifier,
		icon: Painter = painterResource(id = R.drawable.close),
		contentDescription: String = stringResource(R.string.safex_a11y_close_action),
		state: EnabledState = Enabled,
		colors: ButtonColors = TopAppBarDefaults.topAppBarButtonColors(),
		source: MutableInteractionSource = remember { MutableInteractionSource() },
	) {
		// The test tag is fixed to Tags.CloseButton. Unlike NavigateUpButton, it cannot be
		// overridden.
		Button(
			testTag = Tags.CloseButton,
			onClick = onClick,
			modifier = modifier,
			state = state,
			colors = colors,
			source = source,
		) {
			Icon(
				painter = icon,
				contentDescription = contentDescription,
			)
		}
	}
}

@Composable
public fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationButton: (@Composable TopAppBar.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors()
) {
    // The plain string is routed through Title, so the auto-fitting and minimum-size behaviour
    // applies.
    TopAppBar(
        modifier = modifier,
        title = { Title(text = title) },
        navigationButton = navigationButton,
        actions = actions,
        colors = colors,
    )
}

@Composable
public fun TopAppBar(
    title: @Composable TopAppBar.() -> Unit,
    modifier: Modifier = Modifier,
    navigationButton: (@Composable TopAppBar.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors()
) {
    // The title gets the navbarTitle style and titleContentColor through the Material
    // LocalContentColor. It is invoked with the TopAppBar object as receiver so Title resolves
    // inside it.
    val titleSlot = @Composable {
        ProvideTextStyle(value = SafeTheme.typography.navbarTitle) {
            CompositionLocalProvider(LocalContentColor provides colors.titleContentColor) {
                TopAppBar.title()
            }
        }
    }

    // A null navigationButton stays null and is passed as navigationIcon, leaving Material's
    // TopAppBar to treat the slot as absent.
    val navigationButtonSlot = navigationButton?.let {
        @Composable {
            ProvideContentAlpha {
                CompositionLocalProvider(LocalContentColor provides colors.navigationIconContentColor) {
                    TopAppBar.it()
                }
            }
        }
    }

    // Each slot is wrapped in ProvideContentAlpha, and the actions get actionIconContentColor. The
    // bar's contentColor is titleContentColor, and elevation is 0, so no shadow is drawn.
    androidx.compose.material.TopAppBar(
        title = {
            ProvideContentAlpha {
                titleSlot()
            }
        },
        modifier = modifier,
        navigationIcon = navigationButtonSlot,
        actions = {
            ProvideContentAlpha {
                CompositionLocalProvider(LocalContentColor provides colors.actionIconContentColor) {
                    // The actions lambda needs a RowScope receiver, and this Row supplies it, so
                    // actions are laid out horizontally inside the Material actions area.
                    Row { actions() }
                }
            }
        },
        backgroundColor = colors.backgroundColor,
        contentColor = colors.titleContentColor,
        elevation = 0.dp
    )
}

@Composable
public fun TopAppBarSimple(
    title: String,
    onNavigateUpButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    onCloseButtonClick: (() -> Unit)? = null,
) {
    // Each callback controls a button: a null onNavigateUpButtonClick omits the navigate-up
    // button, and the close button is added to actions only when onCloseButtonClick is non-null.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationButton = onNavigateUpButtonClick?.let {
            { NavigateUpButton(it) }
        },
        actions = {
            onCloseButtonClick?.let {
                TopAppBar.CloseButton(it)
            }
        },
        colors = colors
    )
}
