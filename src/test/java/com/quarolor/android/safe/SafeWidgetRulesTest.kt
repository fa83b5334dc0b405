/*
 * Exercises rules of the view-based safe widgets under Robolectric, one test per rule. Most tests
 * build a widget on a themed context, drive it through its setters and read back text, enablement,
 * colors or accessibility data. Tests whose widget posts work first attach it to an activity and
 * idle the main looper. The truncation test swaps the global report handler and installs an empty
 * one at its end, so other tests' reports are not counted.
 */
package com.quarolor.android.safe

import android.os.Looper
import android.view.ContextThemeWrapper
import com.quarolor.android.safe.actionsheet.ActionSheetBuilder
import com.quarolor.android.safe.actionsheet.ActionSheetConfig
import com.quarolor.android.safe.actionsheet.ActionSheetFragment
import com.quarolor.android.safe.actionsheet.Item
import com.quarolor.android.safe.area.DescriptionArea
import com.quarolor.android.safe.button.pill.OutlinePillButton
import com.quarolor.android.safe.button.module.ConfirmationButtonModule
import com.quarolor.android.safe.cell.RatingPriceCell
import com.quarolor.android.safe.image.ImageLoader
import com.quarolor.android.safe.picker.DayPicker
import com.quarolor.android.safe.rating.StarRating
import com.quarolor.android.safe.template.rich.RichTemplate
import com.quarolor.android.safe.template.rich.RichTemplateConfig
import com.quarolor.android.safe.textfield.BaseTextField
import com.quarolor.android.safe.textfield.CodeEditText
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText
import com.quarolor.safe.report.truncation.TextViewTruncationReportGenerator
import com.quarolor.safe.report.truncation.TextViewTruncationTracker
import com.quarolor.safe.report.truncation.TruncationReportHandler
import com.talnonex.blink.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Action-sheet building, text helpers, the day picker's spoken summary, the code field's digit rule, widget colors and truncation reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SafeWidgetRulesTest {

    /**
     * Wrapping the application in AppTheme lets the widgets resolve their theme attributes when
     * inflated.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun actionSheetBuilder_carriesHeaderItemsModeAndActionButtonInItsConfig() {
        val sheet = ActionSheetBuilder()
            .id(7)
            .title("Pick a camera")
            .description(R.string.safe_picker_weekends)
            .items {
                item { title("Front door"); value("On") }
                item { title("Garage") }
            }
            .mode(ActionSheetFragment.Mode.MULTI)
            .actionButton { text = "Save"; isEnabled = false }
            .build()

        // The builder hands its whole configuration to the fragment as one parcelable under
        // CONFIG_ARG, so reading it back checks every builder call at once.
        val config = sheet.requireArguments().getParcelable<ActionSheetConfig>(ActionSheetFragment.CONFIG_ARG)!!
        assertEquals(7, config.id)
        assertEquals(ActionSheetFragment.Mode.MULTI, config.mode)
        assertEquals("Pick a camera", config.headerItem.text!!.getText(context).toString())
        assertEquals(context.getString(R.string.safe_picker_weekends), config.headerItem.subText!!.getText(context).toString())
        val items = config.items.map { it as Item }
        assertEquals(listOf("Front door", "Garage"), items.map { it.text!!.getText(context).toString() })
        assertEquals("On", items[0].value!!.getText(context).toString())
        // Only the first item called value, so the second keeps a null value rather than empty
        // text.
        assertEquals(null, items[1].value)
        // Setting isEnabled = false inside the actionButton block is carried as
        // actionButtonEnabled.
        assertEquals(false, config.actionButtonEnabled)
        assertTrue(config.actionButton != null)
    }

    @Test
    fun actionSheetBuilder_defaultsToSingleChoiceWithoutActionButton() {
        // With only a title set, the mode falls back to SINGLE, items stay empty and both
        // action-button fields stay null.
        val config = ActionSheetBuilder().title("Sort").build()
            .requireArguments().getParcelable<ActionSheetConfig>(ActionSheetFragment.CONFIG_ARG)!!

        assertEquals(ActionSheetFragment.Mode.SINGLE, config.mode)
        assertTrue(config.items.isEmpty())
        assertEquals(null, config.actionButton)
        assertEquals(null, config.actionButtonEnabled)
    }

    @Test
    fun text_rawKeepsItsCharactersAndResourceTextFormatsOnlyWithArguments() {
        assertEquals("Living room", "Living room".rawText().getText(context).toString())
        // rawText built by extension and by function must be equal, so texts can be compared by
        // value.
        assertEquals(rawText("Living room"), "Living room".rawText())

        val plain = R.string.safe_picker_weekends.resourceText()
        assertEquals(context.getText(R.string.safe_picker_weekends).toString(), plain.getText(context).toString())
        assertEquals(resourceText(R.string.safe_picker_weekends), plain)

        val formatted = R.string.safe_picker_template_selected.resourceText("Monday")
        assertEquals(
            context.getString(R.string.safe_picker_template_selected, "Monday"),
            formatted.getText(context).toString()
        )
    }

    @Test
    fun dayPicker_describesNoDaysWeekendsAllDaysAndSingleDays() {
        val picker = DayPicker(context)
        // The picker posts its summary, which runs once it is attached to a window.
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(picker)
        // Sets the checked days, then idles the looper so the posted summary has updated
        // contentDescription before it is read.
        fun described(days: List<Int>): String {
            picker.setChecked(days)
            shadowOf(Looper.getMainLooper()).idle()
            return picker.contentDescription.toString()
        }
        fun selected(what: String) = context.getString(R.string.safe_picker_template_selected, what)

        // Before any setChecked call the summary reports no days.
        assertEquals(selected(context.getString(R.string.safe_picker_no_days)), picker.contentDescription.toString())
        assertEquals(
            selected(context.getString(R.string.safe_picker_weekends)),
            described(listOf(DayPicker.SATURDAY, DayPicker.SUNDAY))
        )
        assertEquals(
            selected(context.getString(R.string.safe_picker_weekdays)),
            described(listOf(DayPicker.MONDAY, DayPicker.TUESDAY, DayPicker.WEDNESDAY, DayPicker.THURSDAY, DayPicker.FRIDAY))
        )
        assertEquals(
            selected(context.getString(R.string.safe_picker_all_days)),
            described((DayPicker.SUNDAY..DayPicker.SATURDAY).toList())
        )
        // A single day is named on its own, here "Monday", and getAllChecked returns just that
        // day.
        assertEquals(selected("Monday"), described(listOf(DayPicker.MONDAY)))
        assertEquals(listOf(DayPicker.MONDAY), picker.getAllChecked())
    }

    @Test
    fun codeEditText_keepsOnlyDigitsAndCapsTheLength() {
        val field = CodeEditText(context)

        // "12a3-" loses the letter and the dash and keeps "123".
        field.setText("12a3-")
        assertEquals("123", field.text.toString())

        // "9876543" is cut to its first four digits, "9876".
        field.setText("9876543")
        assertEquals("9876", field.text.toString())
        assertFalse(field.text.toString().any { !it.isDigit() })
    }

    @Test
    fun confirmationModule_enablesItsButtonOnlyWhileConfirmedUnlessTheOptionIsNotRequired() {
        val module = ConfirmationButtonModule(context)
        val button = module.findViewById<android.view.View>(R.id.primaryButton)!!
        var reported: Boolean? = null
        // The listener records each checked state the module reports, so each assertion also
        // checks the callback fired.
        module.onCheckChangedListener = android.widget.CompoundButton.OnCheckedChangeListener { _, checked -> reported = checked }

        module.isConfirmationChecked = true
        assertTrue(button.isEnabled)
        assertEquals(true, reported)

        module.isConfirmationChecked = false
        assertFalse(button.isEnabled)
        assertEquals(false, reported)

        // With requiredOption false, the button is enabled even though the box is now unchecked.
        module.requiredOption = false
        assertTrue(button.isEnabled)
    }

    @Test
    fun textField_aFocusListenerThatRemovesItselfLeavesTheOthersCalled() {
        val field = BaseTextField(context)
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(field)
        val heard = mutableListOf<String>()
        // This listener removes itself while the field is dispatching focus, and the second
        // listener must still hear the same event, after it.
        field.addOnFocusChangeListener(object : android.view.View.OnFocusChangeListener {
            override fun onFocusChange(v: android.view.View, hasFocus: Boolean) {
                heard += "once"
                field.removeOnFocusChangeListener(this)
            }
        })
        field.addOnFocusChangeListener { _, hasFocus -> heard += "always $hasFocus" }

        field.editText!!.requestFocus()

        // Each listener runs once, in the order it was added, and the second one sees hasFocus =
        // true.
        assertEquals(listOf("once", "always true"), heard)
    }

    @Test
    fun ratingPriceCell_showsNoPriceWhenAPriceIsCleared() {
        val cell = RatingPriceCell(context)

        // A price is set first, so clearing it must actually empty the shown text rather than only
        // skip a write.
        cell.oldPrice = "$9.99"
        cell.oldPrice = null
        cell.newPrice = null
        cell.savings = null

        // A null price reads back as empty text, not "null".
        assertEquals("", cell.oldPrice.toString())
        assertEquals("", cell.newPrice.toString())
    }

    @Test
    fun descriptionArea_getsItsScaleTypeBackWhenALoadSucceeds() {
        val area = DescriptionArea(context)
        val iconView = area.findViewById<android.widget.ImageView>(R.id.iconView)!!
        // FIT_XY is set before the load so the test can tell whether the area puts back the scale
        // type it found.
        iconView.scaleType = android.widget.ImageView.ScaleType.FIT_XY

        area.setImage(object : ImageLoader {
            // Reports Loading and then Success synchronously, so both state changes have run
            // before setImage returns.
            override fun load(onStateChange: (ImageLoader.State) -> Unit) {
                onStateChange(ImageLoader.State.Loading())
                onStateChange(ImageLoader.State.Success(android.graphics.drawable.ColorDrawable()))
            }
            override fun cancel() {}
        })

        assertEquals(android.widget.ImageView.ScaleType.FIT_XY, iconView.scaleType)
    }

    @Test
    fun outlinePillButton_takesTheTextColorOfItsConfig() {
        val button = OutlinePillButton(context)
        val red = android.content.res.ColorStateList.valueOf(android.graphics.Color.RED)

        // Copying the default config and replacing only textColor must still repaint the text in
        // that color.
        button.config = OutlinePillButton.Config.createDefault(context).copy(textColor = red)

        assertEquals(android.graphics.Color.RED, button.currentTextColor)
    }

    @Test
    fun starRating_givesTheNodeTheCurrentRatingAndReviews() {
        val stars = StarRating(context)
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(stars)
        stars.rating = 4f
        stars.reviews = "12 reviews"
        val info = android.view.accessibility.AccessibilityNodeInfo()

        // The node must carry the view's own description, which ends with the reviews text after a
        // comma.
        stars.onInitializeAccessibilityNodeInfo(info)

        assertEquals(stars.contentDescription.toString(), info.contentDescription?.toString())
        assertTrue(info.contentDescription.toString().endsWith(", 12 reviews"))
    }

    @Test
    fun richTemplate_paintsTheButtonModuleInTheBackgroundColorResource() {
        val template = RichTemplate(context)
        val blue = androidx.core.content.ContextCompat.getColor(context, R.color.blink_primary_base)
        fun background() = (template.findViewById<android.view.View>(R.id.buttonModule)!!.background as android.graphics.drawable.ColorDrawable).color

        // The first config has two buttons and the second has one, and the module's ColorDrawable
        // background must take the color resource both times.
        template.config = RichTemplateConfig().buttonModule {
            primaryButton { text("Save") }
            secondaryButton { text("Skip") }
            background(R.color.blink_primary_base)
        }
        assertEquals(blue, background())

        template.config = RichTemplateConfig().buttonModule {
            primaryButton { text("Done") }
            background(R.color.blink_primary_base)
        }
        assertEquals(blue, background())
    }

    /**
     * NATIVE graphics mode makes Robolectric measure text with real fonts, so the long text can
     * overflow the 60 px label.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun truncationTracker_reportsATruncatedTextOnceAlsoAfterAGarbageCollection() {
        var reports = 0
        TruncationReportHandler.init { reports++ }
        val controller = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        val label = android.widget.TextView(controller.get()).apply {
            isSingleLine = true
            ellipsize = android.text.TextUtils.TruncateAt.END
            text = "Front door camera by the garden gate"
        }
        controller.get().setContentView(label, android.view.ViewGroup.LayoutParams(60, android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
        val tracker = TextViewTruncationTracker(TextViewTruncationReportGenerator())

        tracker.checkTruncation(label)
        shadowOf(Looper.getMainLooper()).idle()
        // Loops until a weak reference to a fresh object is cleared, which proves a garbage
        // collection ran between the two checks.
        val probe = java.lang.ref.WeakReference(Any())
        while (probe.get() != null) System.gc()
        tracker.checkTruncation(label)
        shadowOf(Looper.getMainLooper()).idle()

        // The second check of the same label, after the collection, must not report again, so the
        // count stays 1.
        assertEquals(1, reports)
        TruncationReportHandler.init { }
        controller.pause().stop().destroy()
    }
}
