package com.talnonex.blink.common.country

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.cell.IconValueCell

/**
 * Bottom sheet listing [countries] in the order given, each as its flag and name with the calling
 * code when it has one. A tap reports the country through [onSelectCountry]; closing the sheet
 * any other way calls [onDismiss]. The caller decides when the sheet goes away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryActionSheet(
    countries: List<Country>,
    onSelectCountry: (Country) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    ActionSheet(
        hasContentScrolled = { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 },
        onDismissRequest = onDismiss,
        modifier = modifier.navigationBarsPadding(),
    ) {
        LazyColumn(state = listState) {
            items(countries, key = { it.countryCode }) { country ->
                IconValueCell(
                    testTag = "IconValueCell:country-${country.countryCode}",
                    title = { Text(text = "${country.flagEmoji} ${country.name}") },
                    value = country.callingCode?.let { "+$it" },
                    onClick = { onSelectCountry(country) },
                )
            }
        }
    }
}
