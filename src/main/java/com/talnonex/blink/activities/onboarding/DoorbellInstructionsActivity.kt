/*
 * Shows doorbell mounting instructions as a swipeable pager with dot indicators. The adaptor holds
 * the current view type, MAIN or one of the coloured variants, and supplies its pages.
 * transitionToViewType switches the adaptor to another type and jumps to the first page. Back from
 * any non-MAIN type switches back to MAIN on the third page, while Back on MAIN and Up both leave.
 * setActionBar restyles the theme and status bar to match the adaptor's current type.
 */
package com.talnonex.blink.activities.onboarding

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.talnonex.blink.R
import com.talnonex.blink.activities.BaseActivity
import com.talnonex.blink.utils.doorbellInstructions.DoorbellInstructionMainAdaptor

class DoorbellInstructionsActivity : BaseActivity() {
  /**
   * Null until setUpViewPager runs in onCreate; the other methods use safe calls, so a null
   * adaptor makes them do nothing or falls back to the default Back.
   */
  private var doorbellInstructionMainAdaptor: DoorbellInstructionMainAdaptor? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_doorbell_instructions)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    setUpViewPager()
  }

  private fun setUpViewPager() {
    doorbellInstructionMainAdaptor = DoorbellInstructionMainAdaptor(supportFragmentManager, this)
    var viewPager = findViewById(R.id.viewpager) as ViewPager
    viewPager.setAdapter(doorbellInstructionMainAdaptor)
    val tabLayout = findViewById(R.id.tabDots) as TabLayout
    // The true flag makes the dots repopulate when the adapter's data changes, so they follow
    // changeViewType.
    tabLayout.setupWithViewPager(findViewById(R.id.viewpager) as ViewPager, true)
  }

  fun transitionToViewType(type: DoorbellInstructionMainAdaptor.VIEW_TYPE) {
    doorbellInstructionMainAdaptor?.changeViewType(type)
    val viewPager = findViewById(R.id.viewpager) as ViewPager
    viewPager.currentItem = 0
  }

  override fun onBackPressed() {
    // let yields the Unit from changeActionBarTitle, which is non-null, so the elvis fallback runs
    // only when the adaptor is null.
    doorbellInstructionMainAdaptor?.let {
      when (it.currentView) {
        DoorbellInstructionMainAdaptor.VIEW_TYPE.MAIN -> {
          super.onBackPressed()
          return
        }
        else -> {}
      }
      doorbellInstructionMainAdaptor?.changeViewType(DoorbellInstructionMainAdaptor.VIEW_TYPE.MAIN)
      val viewPager = findViewById(R.id.viewpager) as ViewPager
      viewPager.currentItem = 2
      changeActionBarTitle(getString(R.string.mount_your_doorbell))
    } ?: super.onBackPressed()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Up finishes outright, unlike Back, which first returns from a coloured view to MAIN.
        finish()
        false
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  fun changeActionBarTitle(title: String) {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(true)
    supportActionBar?.title = title
  }

  /**
   * Each type sets its own theme before initActionBar, and only BLUE also turns on the Up arrow.
   */
  fun setActionBar() {
    when (doorbellInstructionMainAdaptor?.currentView) {
      DoorbellInstructionMainAdaptor.VIEW_TYPE.MAIN -> {
        setTheme(R.style.AppTheme_NoActionBar)
        initActionBar()
        // Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices keep the
        // theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          window.statusBarColor = ResourcesCompat.getColor(resources, R.color.blink_primary_dark, null)
        }
      }
      DoorbellInstructionMainAdaptor.VIEW_TYPE.BLUE -> {
        setTheme(R.style.doorbell_blue)
        initActionBar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          window.statusBarColor = ResourcesCompat.getColor(resources, R.color.blue_doorbell_instruction, null)
        }
      }
      DoorbellInstructionMainAdaptor.VIEW_TYPE.PURPLE -> {
        setTheme(R.style.doorbell_purple)
        initActionBar()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          window.statusBarColor = ResourcesCompat.getColor(resources, R.color.purple_doorbell_instruction, null)
        }
      }
      DoorbellInstructionMainAdaptor.VIEW_TYPE.ORANGE -> {
        setTheme(R.style.doorbell_yellow)
        initActionBar()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          window.statusBarColor = ResourcesCompat.getColor(resources, R.color.yellow_doorbell_instruction, null)
        }
      }
      DoorbellInstructionMainAdaptor.VIEW_TYPE.RED -> {
        setTheme(R.style.doorbell_red)
        initActionBar()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          window.statusBarColor = ResourcesCompat.getColor(resources, R.color.red_doorbell_instruction, null)
        }
      }
      // A null adaptor leaves the theme unchanged.
      null -> {}
    }
  }
}
