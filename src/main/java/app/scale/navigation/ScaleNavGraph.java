/*
 * Builder lambda for a NavHost that registers eight scale settings destinations. For each one it
 * creates a content object from the captured view models, navigator, sheet state and scope. It
 * wraps that object in a ComposableLambdaImpl with its own key and hands builder, route string and
 * wrapper to CommonUtilsKt.addComposeDestination. Only the Dashboard content gets the sheet state
 * and scope. TareMode and PregnancyMode get both view models, UserDetail gets only the integration
 * one, and the rest get the settings one. All destinations share one navigator.
 */
package app.scale.navigation;

import androidx.navigation.NavGraphBuilder;

import app.animation2.CommonUtilsKt;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import androidx.compose.material.BottomSheetScaffoldState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.navigation.NavHostController;

public final class ScaleNavGraph extends Lambda implements Function1 {
    public final ScaleDeviceSettingsSharedViewModel $viewModel;
    public final NavHostController $navigator;
    /**
     * A BottomSheetScaffoldState despite its name, and it is passed only to DashboardContent.
     */
    public final BottomSheetScaffoldState $navController;
    public final CoroutineScope $scope;
    public final ScaleDeviceIntegrationSharedViewModel $integrationViewModel;

    public ScaleNavGraph(ScaleDeviceSettingsSharedViewModel scaleDeviceSettingsSharedViewModel, NavHostController navigator, BottomSheetScaffoldState navController, CoroutineScope coroutineScope, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(1);
        this.$viewModel = scaleDeviceSettingsSharedViewModel;
        this.$navigator = navigator;
        this.$navController = navController;
        this.$scope = coroutineScope;
        this.$integrationViewModel = scaleDeviceIntegrationSharedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder builder = (NavGraphBuilder) obj;
        // The receiver is checked first, so a null builder registers nothing.
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        DashboardContent dashboardContent = new DashboardContent(this.$viewModel, this.$navigator, this.$navController, this.$scope);
        // Built with a null body; update on the next line installs the content before the wrapper
        // is registered.
        ComposableLambdaImpl dashboardLambda = new ComposableLambdaImpl(-331406748, true, null);
        dashboardLambda.update(dashboardContent);
        // The route literals here equal the strings in ScaleRoute, e.g. "Dashboard" for
        // DashboardRoute. OnNavigationEvent navigates by a route string, which must match one of
        // these exactly.
        CommonUtilsKt.addComposeDestination(builder, "Dashboard", dashboardLambda);
        // UserDetail shows ScaleCreateUserScreen via IntegrationStatusContent.
        IntegrationStatusContent userDetailContent = new IntegrationStatusContent(this.$integrationViewModel, this.$navigator);
        ComposableLambdaImpl userDetailLambda = new ComposableLambdaImpl(484900635, true, null);
        userDetailLambda.update(userDetailContent);
        CommonUtilsKt.addComposeDestination(builder, "UserDetail", userDetailLambda);
        // TakeMeasurement shows ScaleTakeMeasurementScreen via SettingsSheetContent.
        SettingsSheetContent takeMeasurementContent = new SettingsSheetContent(this.$viewModel, this.$navigator);
        ComposableLambdaImpl takeMeasurementLambda = new ComposableLambdaImpl(1570258460, true, null);
        takeMeasurementLambda.update(takeMeasurementContent);
        CommonUtilsKt.addComposeDestination(builder, "TakeMeasurement", takeMeasurementLambda);
        // UserAssignmentLimit shows ScaleUserAssignmentLimitScreen via ScaleSettingsContent.
        ScaleSettingsContent userAssignmentLimitContent = new ScaleSettingsContent(this.$viewModel, this.$navigator);
        ComposableLambdaImpl userAssignmentLimitLambda = new ComposableLambdaImpl(-1639351011, true, null);
        userAssignmentLimitLambda.update(userAssignmentLimitContent);
        CommonUtilsKt.addComposeDestination(builder, "UserAssignmentLimit", userAssignmentLimitLambda);
        // The navigator lands in ScaleSettingsSheet's field named $bottomSheetNavController;
        // UpdateUnit shows ScaleDeviceSettingsUpdateUnit.
        ScaleSettingsSheet updateUnitContent = new ScaleSettingsSheet(this.$viewModel, this.$navigator);
        ComposableLambdaImpl updateUnitLambda = new ComposableLambdaImpl(-553993186, true, null);
        updateUnitLambda.update(updateUnitContent);
        CommonUtilsKt.addComposeDestination(builder, "UpdateUnit", updateUnitLambda);
        // The settings view model comes first and the integration view model second; the
        // PregnancyMode content below uses the same order.
        ScaleIntegrationSettingsContent tareModeContent = new ScaleIntegrationSettingsContent(this.$viewModel, this.$integrationViewModel, this.$navigator);
        ComposableLambdaImpl tareModeLambda = new ComposableLambdaImpl(531364639, true, null);
        tareModeLambda.update(tareModeContent);
        CommonUtilsKt.addComposeDestination(builder, "TareMode", tareModeLambda);
        IntegrationSheetContent pregnancyModeContent = new IntegrationSheetContent(this.$viewModel, this.$integrationViewModel, this.$navigator);
        ComposableLambdaImpl pregnancyModeLambda = new ComposableLambdaImpl(1616722464, true, null);
        pregnancyModeLambda.update(pregnancyModeContent);
        CommonUtilsKt.addComposeDestination(builder, "PregnancyMode", pregnancyModeLambda);
        // UnknownMeasurements shows ScaleUnknownMeasurementsScreen via DeviceSettingsContent.
        DeviceSettingsContent unknownMeasurementsContent = new DeviceSettingsContent(this.$viewModel, this.$navigator);
        ComposableLambdaImpl unknownMeasurementsLambda = new ComposableLambdaImpl(-1592887007, true, null);
        unknownMeasurementsLambda.update(unknownMeasurementsContent);
        CommonUtilsKt.addComposeDestination(builder, "UnknownMeasurements", unknownMeasurementsLambda);
        return Unit.INSTANCE;
    }
}
