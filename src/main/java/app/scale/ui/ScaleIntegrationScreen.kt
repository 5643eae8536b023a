@file:JvmName("ScaleIntegrationScreenKt")

package app.scale.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.goal3.ScaleUserDifferentInfoData
import app.profile.model.Gender
import app.ui.topbar.TopBar
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import common.ScreenContainer
import device.model.ScaleUser
import mm.DateFormatter
import mm.HealthValueFormatter

/**
 * The screen shown when the user chosen on the scale differs from the app's user: the measurement
 * step (ScaleMeasurementContent) compares the scale user's values with the app user's and asks
 * whether to go on with the scale user; back returns to the user list ([onNavigateToUserList]).
 */
@Composable
fun ScaleIntegrationContent(
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    onNavigateToUserList: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val scaleUserInfo = differentInfo(context, sharedViewModel, sharedViewModel.getSelectedUserFromAvailableUsers())
    val appUserInfo = differentInfo(context, sharedViewModel, sharedViewModel.createNewUser())
    Scaffold(
        topBar = {
            TopBar(title = stringResource(2131822116), onBackClick = onNavigateToUserList)
        }
    ) { paddingValues ->
        ScreenContainer(Modifier.padding(paddingValues)) {
            ScaleMeasurementContent(scaleUserInfo, appUserInfo, sharedViewModel.getDeviceType(), scope, sharedViewModel)
                .invoke(currentComposer, 0)
        }
    }
}

/** A user's values as the comparison shows them: gender, birth date and height in the user's formats, initials. */
@Composable
private fun differentInfo(
    context: Context,
    sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
    user: ScaleUser
): ScaleUserDifferentInfoData {
    val genderText = stringResource(if (user.gender == Gender.FEMALE) R.string.female else R.string.male)
    val birthDateText = DateFormatter.INSTANCE.formatDate(sharedViewModel.getDateTimeFormatSettings(), user.toBirthCalendar())
    val heightText = HealthValueFormatter.INSTANCE.formatHeight(context, user.height, sharedViewModel.getDistanceFormat())
    return ScaleUserDifferentInfoData(genderText, birthDateText, heightText, user.initials ?: "")
}
