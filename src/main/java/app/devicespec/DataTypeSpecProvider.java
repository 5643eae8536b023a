/*
 * Gives the pair of long values for a BtServiceConfig.LongServiceConfig for each request kind, and
 * logs each built config through Timber at debug level before returning it. Some methods return a
 * constant pair and ignore the device type. Others choose the first value, 65535 or 65520, by
 * whether the type falls in a group of seven, and some of those also choose the second value by a
 * finer grouping. That grouping comes either from a switch on the enum itself or from looking up
 * the type's ordinal in DeviceModelSwitchMap and switching on the index found there.
 */
package app.devicespec;

import app.bluetooth2.BtServiceConfig;

import app.device.model.DeviceType;

import app.request.RequestFactory;

import app.switchmaps.DeviceModelSwitchMap;

public final class DataTypeSpecProvider implements RequestFactory {
   /**
    * The first value is 65535 for the seven listed types and 65520 for every other type, and the
    * second value is always 3. For example, any of the seven gives 65535 and 3, and a null type
    * throws NullPointerException at the enum switch.
    */
   @Override
   public final BtServiceConfig createBatch(DeviceType deviceType) {
      long service;
      switch (deviceType) {
         case BF105:
         case BF405:
         case BF720:
         case BF915:
         case BF950:
         case BF980:
         case BF1000:
            service = 65535L;
            break;
         default:
            service = 65520L;
            break;
      }

      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(service, 3L);
      timber.log.Timber.Forest.d("Pregnancy/Tara " + config);
      return config;
   }

   /**
    * Returns the same 6159 and 10777 pair for any device type, null included, because the argument
    * is never read.
    */
   @Override
   public final BtServiceConfig createXml(DeviceType deviceType) {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(6159L, 10777L);
      timber.log.Timber.Forest.d("Battery " + config);
      return config;
   }

   /**
    * Constant pair 6172 and 10892, independent of the device type.
    */
   @Override
   public final BtServiceConfig createBinary(DeviceType deviceType) {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(6172L, 10892L);
      timber.log.Timber.Forest.d("Gender " + config);
      return config;
   }

   /**
    * Constant pair 6149 and 10795, independent of the device type.
    */
   @Override
   public final BtServiceConfig createBody(DeviceType deviceType) {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(6149L, 10795L);
      timber.log.Timber.Forest.d("Time " + config);
      return config;
   }

   /**
    * Same grouping as createBatch, but with 12 instead of 3 as the second value.
    */
   @Override
   public final BtServiceConfig createBytes(DeviceType deviceType) {
      long service;
      switch (deviceType) {
         case BF105:
         case BF405:
         case BF720:
         case BF915:
         case BF950:
         case BF980:
         case BF1000:
            service = 65535L;
            break;
         default:
            service = 65520L;
            break;
      }

      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(service, 12L);
      timber.log.Timber.Forest.d("Pregnancy/Tara " + config);
      return config;
   }

   @Override
   public final BtServiceConfig createCookie(DeviceType deviceType) {
      // Both switches below read the same switch-map index, so the index, not the enum constant,
      // decides which case runs; a null type throws NullPointerException at ordinal().
      int[] switchMap = DeviceModelSwitchMap.$SwitchMap$app$device$model$DeviceType;
      int mappedType = switchMap[deviceType.ordinal()];
      // Starts at 65520 and keeps that value only for index 6, which has no assignment below.
      long characteristic = 65520L;
      long service;
      switch (mappedType) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            service = 65535L;
            break;
         default:
            service = 65520L;
            break;
      }

      // Worked cases: index 3 gives 65535 and 0, index 6 gives 65535 and 65520, and any index
      // outside 1 to 7 gives 65520 and 65521.
      switch (switchMap[deviceType.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 7:
            characteristic = 0L;
            break;
         case 6:
            break;
         default:
            characteristic = 65521L;
            break;
      }

      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(service, characteristic);
      timber.log.Timber.Forest.d("Settings " + config);
      return config;
   }

   /**
    * Constant pair 6172 and 10911, the same pair that createHeader returns.
    */
   @Override
   public final BtServiceConfig createFile(DeviceType deviceType) {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(6172L, 10911L);
      timber.log.Timber.Forest.d("Create " + config);
      return config;
   }

   /**
    * Constant pair 6172 and 10885, independent of the device type.
    */
   @Override
   public final BtServiceConfig createForm(DeviceType deviceType) {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(6172L, 10885L);
      timber.log.Timber.Forest.d("Date " + config);
      return config;
   }

   @Override
   public final BtServiceConfig createHeader(DeviceType deviceType) {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(6172L, 10911L);
      timber.log.Timber.Forest.d("ConsentCode " + config);
      return config;
   }

   /**
    * Constant pair 6172 and 10894, independent of the device type.
    */
   @Override
   public final BtServiceConfig createJson(DeviceType deviceType) {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(6172L, 10894L);
      timber.log.Timber.Forest.d("Height " + config);
      return config;
   }

   @Override
   public final BtServiceConfig createPath(DeviceType deviceType) {
      // The first value follows the usual split by indexes 1 to 7. The second value is 4 for
      // indexes 1 to 5 and 7, 65522 for index 6, and 65523 for any other index.
      int[] switchMap = DeviceModelSwitchMap.$SwitchMap$app$device$model$DeviceType;
      long service;
      switch (switchMap[deviceType.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            service = 65535L;
            break;
         default:
            service = 65520L;
            break;
      }

      long characteristic;
      switch (switchMap[deviceType.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 7:
            characteristic = 4L;
            break;
         case 6:
            characteristic = 65522L;
            break;
         default:
            characteristic = 65523L;
            break;
      }

      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(service, characteristic);
      timber.log.Timber.Forest.d("Activity " + config);
      return config;
   }

   @Override
   public final BtServiceConfig createQuery(DeviceType deviceType) {
      // Grouped like createPath, but with 1, 65521 and 65522 as the second value; for example,
      // index 6 yields 65535 and 65521.
      int[] switchMap = DeviceModelSwitchMap.$SwitchMap$app$device$model$DeviceType;
      long service;
      switch (switchMap[deviceType.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            service = 65535L;
            break;
         default:
            service = 65520L;
            break;
      }

      long characteristic;
      switch (switchMap[deviceType.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 7:
            characteristic = 1L;
            break;
         case 6:
            characteristic = 65521L;
            break;
         default:
            characteristic = 65522L;
            break;
      }

      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(service, characteristic);
      timber.log.Timber.Forest.d("UserServiceConfig " + config);
      return config;
   }

   /**
    * Constant pair 65504 and 65505; unlike the grouped methods, this one does not use the device
    * type.
    */
   @Override
   public final BtServiceConfig createRecord(DeviceType deviceType) {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(65504L, 65505L);
      timber.log.Timber.Forest.d("BF700 " + config);
      return config;
   }

   /**
    * Constant pair 6172 and 10905, independent of the device type.
    */
   @Override
   public final BtServiceConfig createStream(DeviceType deviceType) {
      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(6172L, 10905L);
      timber.log.Timber.Forest.d("Database " + config);
      return config;
   }

   @Override
   public final BtServiceConfig createText(DeviceType deviceType) {
      // Every index from 1 to 7 gets 65535 and 2, and all other indexes get 65520 and 65526, so
      // index 6 is not treated apart here.
      int[] switchMap = DeviceModelSwitchMap.$SwitchMap$app$device$model$DeviceType;
      long service;
      switch (switchMap[deviceType.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            service = 65535L;
            break;
         default:
            service = 65520L;
            break;
      }

      long characteristic;
      switch (switchMap[deviceType.ordinal()]) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
            characteristic = 2L;
            break;
         default:
            characteristic = 65526L;
            break;
      }

      BtServiceConfig.LongServiceConfig config = new BtServiceConfig.LongServiceConfig(service, characteristic);
      timber.log.Timber.Forest.d("Initial " + config);
      return config;
   }
}
