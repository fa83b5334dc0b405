/*
 * Compose helpers shared by screens: top app bars, a deprecated outlined text field, two slider
 * cells, a progress HUD, a back-press hook, a single-choice bottom action sheet and a
 * header-plus-items section. Most wrap design-system components and fill in theme colors,
 * localized strings and test tags. In the action sheet, SelectableActionSheet builds a lazy list
 * of stateItem rows that all share one coroutine scope and one sheet state. Choosing a row reports
 * its index, then hideActionSheet animates the sheet away and calls the dismiss callback only
 * after the sheet is no longer visible.
 */
package com.talnonex.blink.common.view

import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.material.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Alignment
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.talnonex.blink.R
import com.talnonex.blink.core.ui.theme.blinkTypography
import com.talnonex.blink.views.getComponentActivityOrNull
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.cell.SliderCell
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHudMode
import com.quarolor.android.safex.base.shadow.LazyColumnWithShadow
import com.quarolor.android.safex.base.state.Disabled
import com.quarolor.android.safex.base.state.Enabled
import com.quarolor.android.safex.base.state.EnabledState
import com.quarolor.android.safex.base.topappbar.TopAppBar
import com.quarolor.android.safex.base.topappbar.TopAppBarColors
import com.quarolor.android.safex.base.topappbar.TopAppBarDefaults
import com.quarolor.android.safex.base.utils.testTagsAsResourceId
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SafeTheme

/**
 * Each optional callback controls whether its button appears at all: a null onNavigateUp leaves
 * out the back button and a null onCloseButtonClick leaves the actions slot empty, so neither is
 * ever shown disabled.
 */
@Composable
fun TopAppBarSimple(
    title: String,
    onNavigateUp: (() -> Unit)?,
    modifier: Modifier = Modifier,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    onCloseButtonClick: (() -> Unit)? = null
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationButton = onNavigateUp?.let {
            {
                NavigateUpButton(
                    onClick = it,
                    contentDescription = stringResource(R.string.back)
                )
            }
        },
        actions = {
            onCloseButtonClick?.let {
                TopAppBar.CloseButton(
                    onClick = it,
                    contentDescription = stringResource(R.string.close)
                )
            }
        },
        colors = colors,
    )
}

/**
 * Top app bar with navigation icon and action (Cancel).
 * we do not automatically pop navigation graph or do other actions for this app bar.
 * [onNavigateUp] and [onCancelClick] invocation should be implemented elsewhere
 */
@Composable
fun TopAppBarWithCancel(
    tag: String,
    title: String,
    modifier: Modifier = Modifier,
    onNavigateUp: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
) {
    // The tag goes only into the Cancel button's test tag, as "TopAppBar.TextButton:<tag>", so two
    // of these bars on one screen need different tags for UI tests to tell their Cancel buttons
    // apart.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationButton = onNavigateUp?.let {
            {
                NavigateUpButton(
                    onClick = it,
                    contentDescription = stringResource(R.string.back)
                )
            }
        },
        actions = {
            onCancelClick?.let {
                TopAppBar.TextButton(
                    testTag = "TopAppBar.TextButton:$tag",
                    onClick = it,
                    text = stringResource(R.string.cancel)
                )
            }
        },
    )
}

/**
 * Always single-line and always full width. The caller's modifier is applied first, then the test
 * tag, the width and the spacing-dimension padding, so that padding sits inside anything the
 * caller adds.
 */
@Composable
@Deprecated("Use SafeX TextField")
fun TextField(
    testTag: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isError: Boolean = false
) {
    val style = blinkTypography.bodyNormalMedium
    // Apart from the cursor and the focused border, which use the primary color, text, border,
    // icon and label colors all map to the base content color; error colors are left at the
    // library defaults.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = style,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = SafeTheme.colors.contentBase,
            backgroundColor = SafeTheme.colors.backgroundSurface,
            cursorColor = SafeTheme.colors.primaryBase,
            focusedBorderColor = SafeTheme.colors.primaryBase,
            unfocusedBorderColor = SafeTheme.colors.contentBase,
            trailingIconColor = SafeTheme.colors.contentBase,
            focusedLabelColor = SafeTheme.colors.contentBase,
            unfocusedLabelColor = SafeTheme.colors.contentBase,
        ),
        modifier = modifier
            .testTagsAsResourceId(testTag)
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_1_5x),
                vertical = dimensionResource(id = R.dimen.spacing_0_5x)
            ),
        label = label,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}

/**
 * Draws an optional label, a full-width slider and sliderText under the slider's right end; the
 * label row is omitted when labelRes is null.
 */
@Composable
fun MaterialSliderCell(
    sliderText: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int? = null,
) {
    Column(
        modifier = modifier
    ) {
        labelRes?.let {
            Text(
                text = stringResource(id = labelRes),
                modifier = Modifier.padding(start = 24.dp, top = 18.dp, end = 24.dp),
                color = SafeTheme.colors.contentBase,
                style = SafeTheme.typography.bodyNormalMedium
            )
        }
        // ConstraintLayout lets the value text hang below the slider and align to the end without
        // taking width from the slider.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 18.dp)
        ) {
            val (sliderRef, labelRef) = createRefs()
            // steps is the number of discrete stops between the two ends, as in the Material
            // slider: with range 0f..10f, steps 9 gives stops at every whole number, and 0 makes
            // the slider continuous.
            Slider(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .height(32.dp)
                    .constrainAs(sliderRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints stretches the slider between its start and end links;
                        // without it the slider would keep its own preferred width.
                        width = Dimension.fillToConstraints
                    },
                valueRange = valueRange,
                steps = steps,
                colors = SliderDefaults.colors(
                    thumbColor = SafeTheme.colors.primaryBase,
                    activeTrackColor = SafeTheme.colors.primaryBase,
                    activeTickColor = SafeTheme.colors.surface,
                    inactiveTrackColor = SafeTheme.colors.contentDisabled,
                    inactiveTickColor = SafeTheme.colors.surface,
                    disabledThumbColor = SafeTheme.colors.contentDisabled.compositeOver(SafeTheme.colors.surface),
                    disabledActiveTrackColor = SafeTheme.colors.contentDisabled,
                    disabledActiveTickColor = SafeTheme.colors.surface,
                    disabledInactiveTrackColor = SafeTheme.colors.contentDisabled,
                    disabledInactiveTickColor = SafeTheme.colors.surface,
                )
            )
            Text(
                text = sliderText,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .constrainAs(labelRef) {
                        // The text is placed 10dp below the slider's bottom edge.
                        top.linkTo(sliderRef.bottom, 10.dp)
                        end.linkTo(parent.end)
                    },
                color = SafeTheme.colors.contentBase,
                style = SafeTheme.typography.bodySmallMedium
            )
        }
    }
}

/**
 * Two step parameters feed the cell: the Float step goes to its steps argument and the Int steps
 * goes to stepCount. Tick labels are always an empty start label and maxText at the end.
 */
@Composable
fun SliderCellWithMaxText(
    testTag: String,
    maxText: String,
    title: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    step: Float? = null,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    steps: Int? = null,
    colors: com.quarolor.android.safex.base.slider.SliderColors = com.quarolor.android.safex.base.slider.SliderDefaults.colors(),
    backgroundColor: Color = SafeTheme.colors.surface,
    onInteractionEnd: (() -> Unit)? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    showTicks: Boolean = false,
    showMinMax: Boolean = false,
    showValue: Boolean = false,
) {
    // toInt truncates toward zero, so a range end of 10.9f becomes 10.
    val maxValue = valueRange.endInclusive.toInt()
    // Range end plus the digits found in maxText, minus the current value
    val maxInt by remember(maxText, valueRange, value) {
        // Example: range 0f..10f, maxText "5 items" and value 3.4f give 10 + 5 - 3 = 12. A maxText
        // such as "1,000" keeps only "1000"; text without digits, or digits too large for an Int,
        // makes toIntOrNull return null and 0 is used. The value is recomputed whenever maxText,
        // the range or the value changes.
        mutableIntStateOf(
            maxValue + (maxText.replace("[^0-9]".toRegex(), "").toIntOrNull() ?: 0) - value.toInt()
        )
    }
    // This localized string becomes the cell's accessibility state description through the
    // semantics modifier below, so screen readers announce it in place of the raw slider position.
    val stateDescription = stringResource(R.string.x_y_out_of_z, title, maxText, maxInt)
    // When both onValueChangeFinished and onInteractionEnd are given, only onValueChangeFinished
    // is passed on. The end label shows when either showMinMax or showValue is set, while the
    // start label needs showMinMax.
    SliderCell(
        testTag = testTag,
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.semantics {
            this.stateDescription = stateDescription
        },
        valueRange = valueRange,
        steps = step,
        enabled = enabled,
        onValueChangeFinished = onValueChangeFinished ?: onInteractionEnd,
        startContent = leadingContent,
        labelContent = { Text(title) },
        endContent = trailingContent,
        trackContent = supportingContent,
        stepCount = steps,
        colors = colors,
        backgroundColor = backgroundColor,
        interactionSource = source,
        showTicks = showTicks,
        showStartLabel = showMinMax,
        showEndLabel = showMinMax || showValue,
        tickLabels = listOf("", maxText),
    )
}

@Composable
fun Progress(progress: Progress, modifier: Modifier = Modifier, onSuccess: () -> Unit = {}) {
    val activityHudMode = progress.activityHudMode
    // The effect restarts whenever the mode or the onSuccess instance changes. When the mode is
    // Success it waits one second and then calls onSuccess; if the mode changes during that
    // second, the wait is cancelled and onSuccess is not called. A new onSuccess lambda on each
    // recomposition also cancels the wait and starts it again.
    LaunchedEffect(activityHudMode, onSuccess) {
        if (activityHudMode == ActivityHudMode.Success) {
            delay(1000)
            onSuccess()
        }
    }
    // Nothing is drawn while the mode is null. The title is a string resource id and is resolved
    // only when it is present.
    activityHudMode?.let {
        ActivityHud(
            modifier,
            it,
            progress.title?.let { title -> stringResource(title) })
    }
}

/**
 * While this composable is in composition, back presses go to callback instead of the default
 * handling. A new callback instance disposes the old registration and adds a new one.
 */
@Composable
fun OnBackPressed(callback: () -> Unit) {
    val context = LocalContext.current
    context.getComponentActivityOrNull().let { activity ->
        DisposableEffect(callback) {
            // Created enabled, so the dispatcher treats back as handled for as long as the
            // callback stays registered.
            val onBackPressed = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callback()
                }
            }
            // The dispatcher tries the most recently added enabled callback first, so this one
            // takes precedence over callbacks registered earlier. When no ComponentActivity is
            // found, nothing is added, and the remove on dispose has no effect.
            activity?.onBackPressedDispatcher?.addCallback(onBackPressed)
            onDispose {
                onBackPressed.remove()
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectableActionSheet(
    states: List<String>,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
    selectedState: Int,
    title: String,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open straight to its full height, with no half-open
    // step.
    val modalBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scrollState = rememberLazyListState()

    ActionSheet(
        hasContentScrolled = { scrollState.firstVisibleItemIndex != 0 || scrollState.firstVisibleItemScrollOffset != 0 },
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = modalBottomSheetState,
    ) {
        LazyColumnWithShadow(
            state = scrollState,
            contentPadding = WindowInsets.navigationBars.only(
                WindowInsetsSides.Bottom
            ).asPaddingValues()
        ) {
            // The title is the list's first item, so the list positions of the choices are one
            // higher than their indexes in states; onSelect receives the states index.
            item { sheetTitle(title) }
            states.forEachIndexed { index, state ->
                item {
                    stateItem(
                        index,
                        states,
                        selectedState,
                        onSelect,
                        coroutineScope,
                        modalBottomSheetState,
                        onDismiss,
                        state
                    )
                }
            }

        }
    }
}


@OptIn(ExperimentalMaterial3Api::class)
fun CoroutineScope.hideActionSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
) {
    // invokeOnCompletion runs whether the hide animation finishes or is cancelled.
    // onDismissRequest is called only if the sheet ended up not visible, so a hide interrupted
    // while the sheet is still showing does not dismiss it.
    launch { sheetState.hide() }.invokeOnCompletion {
        if (!sheetState.isVisible) {
            onDismissRequest()
        }
    }
}

/**
 * Null entries in items are skipped, which lets callers include items conditionally.
 */
@Composable
fun Section(
    header: @Composable () -> Unit,
    items: Array<@Composable ((isLast: Boolean, hasNext: Boolean) -> Unit)?>,
    modifier: Modifier = Modifier
) {
    // Keyed on the items array instance: a new array refilters, while changing an element inside
    // the same array does not.
    val sectionItems by remember(items) { mutableStateOf(items.filterNotNull()) }
    Column(modifier = modifier) {
        header()
        // One divider separates the header from the first item.
        Divider()
        val lastChildIndex = sectionItems.lastIndex
        sectionItems.forEachIndexed { index, item ->
            val isLast = index == lastChildIndex
            val hasNext = index < lastChildIndex
            // isLast and hasNext are always opposites. With three items the calls get (false,
            // true), (false, true) and (true, false); with none only the header and divider are
            // drawn.
            item(isLast, hasNext)
        }
    }
}

/**
 * Maps true to Enabled and false to Disabled.
 */
val Boolean.asEnabled: EnabledState
    get() = if (this) Enabled else Disabled

@Composable
private fun sheetTitle(title: String) {
    // Renders the sheet title as the action sheet's header row.
    ActionSheet.Header(title = { Text(title) })
}

/**
 * One choice of [SelectableActionSheet]: selecting it reports [index] and hides the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun stateItem(
    index: Int,
    states: List<String>,
    selectedState: Int,
    onSelect: (Int) -> Unit,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    state: String,
) {
    // onSelect runs before the hide animation starts, so the caller has the new index even while
    // the sheet is still closing. The same lambda serves both the row and the radio button, so
    // tapping either does the same thing.
    val select = {
        onSelect(index)
        coroutineScope.hideActionSheet(sheetState, onDismiss)
    }
    // selectable gives the whole row the selected state and click target for accessibility, not
    // just the radio button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = index == selectedState, onClick = select),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A choice shows as selected only when its index equals selectedState; a selectedState
        // outside the list leaves every choice unselected.
        RadioButton(selected = index == selectedState, onClick = select)
        Text(state)
    }
}
