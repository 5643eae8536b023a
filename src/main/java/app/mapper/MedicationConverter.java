/*
 * Translates medicines between the stored MedicineData and MedicineJson shapes, and maps the unit,
 * dose form and intake route enums to and from fixed integer codes. toModel encodes each enum with
 * the ToCode methods, and toEntity decodes them with the FromCode methods while giving the new
 * record a time-based id and fresh sync info. The codes must agree in both directions: a
 * constant's number in a ToCode switch has to equal its case label in the matching FromCode
 * switch, or stored medicines change meaning after a round trip.
 */
package app.mapper;

import datetime.UtcCalendarHelper;
import app.json.MedicineJson;
import app.sync.SyncInfoData;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import java.util.Calendar;
import java.util.TimeZone;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Converts medicines between their stored form and their JSON form, including the numeric codes
 * used for units, dose forms and intake routes.
 */
public final class MedicationConverter {
	@NotNull
	public static final MedicineJson toModel(@NotNull MedicineData $this$toModel) {
		Intrinsics.checkNotNullParameter($this$toModel, "<this>");
		// The last four MedicineJson arguments are always null here, so only the fields up to
		// reason carry data from the stored medicine.
		return (new MedicineJson($this$toModel.name, $this$toModel.strength, unitToCode($this$toModel.unit), $this$toModel.dose, formToCode($this$toModel.dosageForm), $this$toModel.frequency, routeToCode($this$toModel.intake), $this$toModel.reason, (String)null, (Long)null, (Long)null, (Long)null));
	}

	@NotNull
	public static final MedicineData toEntity(@NotNull MedicineJson $this$toEntity) {
		Intrinsics.checkNotNullParameter($this$toEntity, "<this>");
		// timeUtc is switched to the UTC zone before copyDate works on it together with the local
		// calendar, and the id below is read from timeUtc.
		Calendar localTime = Calendar.getInstance();
		Calendar timeUtc = Calendar.getInstance();
		TimeZone timeZone = TimeZone.getTimeZone("UTC");
		Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
		timeUtc.setTimeZone(timeZone);
		Intrinsics.checkNotNullExpressionValue(localTime, "nowInLocalTime");
		UtcCalendarHelper.copyDate(timeUtc, localTime);
		// the new medicine's id is the current UTC time in seconds
		String id = String.valueOf(UtcCalendarHelper.millisToSeconds(timeUtc.getTimeInMillis()));
		// Unlike toModel, this carries the comment across. The dose form is decoded from the
		// JSON's getDoseUnit value and the unit from getStrengthUnit. The new sync info starts
		// with a null first value and the current UTC seconds.
		return new MedicineData(id, 
			$this$toEntity.getName(), 
			$this$toEntity.getStrength(), 
			unitFromCode($this$toEntity.getStrengthUnit()), 
			$this$toEntity.getDose(), 
			formFromCode($this$toEntity.getDoseUnit()), 
			$this$toEntity.getFrequency(), 
			routeFromCode($this$toEntity.getIntake()), 
			$this$toEntity.getReason(), 
			$this$toEntity.getComment(), 
			new SyncInfoData((Long)null, UtcCalendarHelper.currentUtcSeconds(), 1));
	}

	/**
	 * Code 4 and any unrecognised code both give MG, so decoding never throws: 4 and 42 both map
	 * to MG. Codes 0 to 9 invert unitToCode exactly.
	 */
	public static final DoseUnit unitFromCode(int $this$unitFromCode) {
		switch ($this$unitFromCode) {
			case 0:
				return DoseUnit.CFU_PER_ML;
			case 1:
				return DoseUnit.IU;
			case 2:
				return DoseUnit.MEQ;
			case 3:
				return DoseUnit.MEQ_PER_ML;
			case 4:
			default:
				return DoseUnit.MG;
			case 5:
				return DoseUnit.MG_PER_ML;
			case 6:
				return DoseUnit.ML;
			case 7:
				return DoseUnit.PERCENT;
			case 8:
				return DoseUnit.UNIT;
			case 9:
				return DoseUnit.UNIT_PER_ML;
		}
	}

	/**
	 * Unknown codes fall back to ORAL, the same result as code 0, so -1 and 12 both map to ORAL.
	 * Codes 0 to 11 invert routeToCode.
	 */
	public static final Route routeFromCode(int $this$routeFromCode) {
		switch ($this$routeFromCode) {
			case 0:
			default:
				return Route.ORAL;
			case 1:
				return Route.VAGINAL;
			case 2:
				return Route.INJECTION;
			case 3:
				return Route.EAR;
			case 4:
				return Route.EYE;
			case 5:
				return Route.NASAL;
			case 6:
				return Route.INHALATION;
			case 7:
				return Route.RECTAL;
			case 8:
				return Route.FEEDING_TUBE;
			case 9:
				return Route.INTRAVENOUS;
			case 10:
				return Route.SKIN;
			case 11:
				return Route.UNDER_TONGUE;
		}
	}

	/**
	 * Any code outside 0 to 26 decodes to TABLET, which is also code 23, so 30 maps to TABLET.
	 * Renumbering a case here without matching formToCode would decode stored medicines to a
	 * different form.
	 */
	public static final DoseForm formFromCode(int $this$formFromCode) {
		switch ($this$formFromCode) {
			case 0:
				return DoseForm.APPLICATORFUL;
			case 1:
				return DoseForm.BAG;
			case 2:
				return DoseForm.BAR;
			case 3:
				return DoseForm.CAPSULE;
			case 4:
				return DoseForm.DOSE;
			case 5:
				return DoseForm.DISPENSER;
			case 6:
				return DoseForm.DROP;
			case 7:
				return DoseForm.G;
			case 8:
				return DoseForm.INHALATION;
			case 9:
				return DoseForm.LOZENGE;
			case 10:
				return DoseForm.MKG;
			case 11:
				return DoseForm.MG;
			case 12:
				return DoseForm.ML;
			case 13:
				return DoseForm.PACKAGE;
			case 14:
				return DoseForm.PAD;
			case 15:
				return DoseForm.PATCH;
			case 16:
				return DoseForm.PERCENT;
			case 17:
				return DoseForm.PUFF;
			case 18:
				return DoseForm.SPATULA;
			case 19:
				return DoseForm.SPATTER;
			case 20:
				return DoseForm.SPRAY;
			case 21:
				return DoseForm.SUPPOSITORY;
			case 22:
				return DoseForm.INJECTION;
			case 23:
			default:
				return DoseForm.TABLET;
			case 24:
				return DoseForm.TABLE_SPOON;
			case 25:
				return DoseForm.TEA_SPOON;
			case 26:
				return DoseForm.UNITS;
		}
	}

	/**
	 * Each listed DoseUnit gets its fixed code. The default throws NoWhenBranchMatchedException
	 * only for a constant that is not listed, and a null argument throws NullPointerException from
	 * the switch itself.
	 */
	public static final int unitToCode(DoseUnit $this$unitToCode) {
		switch ($this$unitToCode) {
			case CFU_PER_ML:
				return 0;
			case IU:
				return 1;
			case MEQ:
				return 2;
			case MEQ_PER_ML:
				return 3;
			case MG:
				return 4;
			case MG_PER_ML:
				return 5;
			case ML:
				return 6;
			case PERCENT:
				return 7;
			case UNIT:
				return 8;
			case UNIT_PER_ML:
				return 9;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Returns the code that routeFromCode maps back to the same Route, for example SKIN to 10 and
	 * back to SKIN. Unlisted constants throw NoWhenBranchMatchedException.
	 */
	public static final int routeToCode(Route $this$routeToCode) {
		switch ($this$routeToCode) {
			case ORAL:
				return 0;
			case VAGINAL:
				return 1;
			case INJECTION:
				return 2;
			case EAR:
				return 3;
			case EYE:
				return 4;
			case NASAL:
				return 5;
			case INHALATION:
				return 6;
			case RECTAL:
				return 7;
			case FEEDING_TUBE:
				return 8;
			case INTRAVENOUS:
				return 9;
			case SKIN:
				return 10;
			case UNDER_TONGUE:
				return 11;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Inverse of formFromCode for all 27 listed constants, for example TABLE_SPOON maps to 24. A
	 * DoseForm constant without a case here makes toModel throw for any medicine that uses it.
	 */
	public static final int formToCode(DoseForm $this$formToCode) {
		switch ($this$formToCode) {
			case APPLICATORFUL:
				return 0;
			case BAG:
				return 1;
			case BAR:
				return 2;
			case CAPSULE:
				return 3;
			case DOSE:
				return 4;
			case DISPENSER:
				return 5;
			case DROP:
				return 6;
			case G:
				return 7;
			case INHALATION:
				return 8;
			case LOZENGE:
				return 9;
			case MKG:
				return 10;
			case MG:
				return 11;
			case ML:
				return 12;
			case PACKAGE:
				return 13;
			case PAD:
				return 14;
			case PATCH:
				return 15;
			case PERCENT:
				return 16;
			case PUFF:
				return 17;
			case SPATULA:
				return 18;
			case SPATTER:
				return 19;
			case SPRAY:
				return 20;
			case SUPPOSITORY:
				return 21;
			case INJECTION:
				return 22;
			case TABLET:
				return 23;
			case TABLE_SPOON:
				return 24;
			case TEA_SPOON:
				return 25;
			case UNITS:
				return 26;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
