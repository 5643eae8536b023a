package app.scale.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.scalesettings.JustTheme
import com.obbetia.healthmanager.R
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The body of the user selection screen (the composable lambda ScaleUserSelectionScreen builds):
 * the values of the scale user that matches the app's user (gender, birth date, height and its
 * place on the scale, [userLabelResId] naming that place), then the answers as the measurement
 * step gives them: "yes" goes on with that existing scale user, "no" returns ([onBackClick]).
 */
class UserSelectionContent(
    private val onBackClick: () -> Unit,
    private val flags: Int,
    private val genderText: String,
    private val birthDateText: String,
    private val heightText: String,
    private val userLabelResId: Int,
    private val userLabel: String,
    private val scope: CoroutineScope,
    private val sharedViewModel: ScaleDeviceIntegrationSharedViewModel,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            LabeledValueRow(stringResource(R.string.gender), genderText)
            LabeledValueRow(stringResource(R.string.birth_date), birthDateText)
            LabeledValueRow(stringResource(R.string.height), heightText)
            LabeledValueRow(stringResource(userLabelResId), userLabel)
            Button(
                onClick = { scope.launch { sharedViewModel.startScaleIntegration(true) } },
                modifier = Modifier.fillMaxWidth().padding(JustTheme.spacing.medium)
            ) {
                Text(text = stringResource(2131822461))
            }
            TextButton(
                onClick = onBackClick,
                modifier = Modifier.fillMaxWidth().padding(JustTheme.spacing.medium)
            ) {
                Text(text = stringResource(2131821866))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
