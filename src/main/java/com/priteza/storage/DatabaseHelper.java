/*
 * Keeps the app's local SQLite data in five tables: cached API responses keyed by API name with a
 * sync time and status, notification history, service bundling partner responses stored as JSON,
 * data mixer plans, and the per-validity package summary built from those plans. One shared
 * instance comes from getInstance, and nearly every method reassigns the db field before querying.
 * Plans are written by insertPlans with their packages joined into an id_amount string.
 * insertPackages then reads every plan back, folds the packages into one entry per package id and
 * validity, and rewrites the package table, so it must run after the plans are in place. A schema
 * version bump drops every table and recreates it, so all cached data is lost on upgrade.
 */
package com.priteza.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.priteza.helper.SkiddoConstants;
import com.priteza.interfaces.PlanChangedListener;
import com.priteza.model.lounge.v2.GetPartnerWithSpecificPackIdResponseModelV2;
import com.priteza.service.responsedto.DataMixerResponse.Pckge;
import com.priteza.service.responsedto.DataMixerResponse.Plan;
import com.priteza.service.responsedto.notification.Notification;
import com.priteza.util.GsonUtil;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String MSISDN = "msisdn";
    private static final String TABLE_NOTIFICATION_HISTORY = "notification_history";
    private static final String TABLE_SINGLE_PARTNER_SERVICE_BUNDLING = "service_bundling_partner";
    /**
     * Set once by getInstance and then reused, so every caller shares one helper and one
     * underlying connection.
     */
    private static DatabaseHelper sInstance;
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, and onUpgrade drops
     * all five tables, so any bump wipes cached plans, responses and notification history.
     */
    private static final int DATABASE_VERSION = 12;
    static String DATABASE_NAME = "priteza_dm_db.db";
    // notification table.
    private static final String NOTIFICATION_ID = "notification_id";
    private static final String RELEASE_DATE_TIME = "release_date_time";
    private static final String MESSAGE = "message";
    private static final String DEEP_LINK = "deep_link";
    private static final String LINK = "link";
    private static final String IMAGE = "image";
    private static final String CATEGORY = "category";
    private static final String TITLE = "title";
    private static final String READ = "read";
    private static final String SEEN = "seen";
    private static final String PRICE = "price";
    private static final String VOLUME = "volume";
    private static final String VALIDITY = "validity";
    private static final String OPT_IN_LIMIT = "opt_in_limit";
    private static final String END_DATE_TIME = "end_date_time";
    private static final String PNS_BUNDLE_TYPE = "bundle_type";
    private static final String PNS_TYPE = "pns_type";
    private static final String BUNDLE_CODE = "bundle_code";
    // service bundling table.
    private static final String PARTNER_ID = "partner_id";
    private static final String SINGLEPARTNER_RESPONSE = "singlepartner_response";
    public static final String DM_PLAN_TABLE = "dm_plans_table";
    public static final String DM_PACKAGE_TABLE = "dm_pckge_table";
    private static final String COLUMN_COMBINATION_ID = "combination_id";
    private static final String COLUMN_PACKAGES = "packages";
    /**
     * Holds the same text as PRICE, so the plan table and the notification table both have a
     * column named price; the two constants can be used interchangeably.
     */
    private static final String COLUMN_PRICE = "price";
    /**
     * Holds the same text as VALIDITY and is used by the plan, package and notification tables
     * alike; getValidities, getPackages and getSelectedPlan filter on it.
     */
    private static final String COLUMN_VALIDITY = "validity";
    private static final String COLUMN_RECHARGE_DISCOUNT = "recharge_discount";
    private static final String COLUMN_RECHARGE_DISCOUNTED_PRICE = "recharge_discounted_price";

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_PCKGE_ID = "pckge_id";
    private static final String COLUMN_PCKGE_UNIT = "pckge_unit";
    private static final String COLUMN_PCKGE_NAME = "pckge_name";
    private static final String COLUMN_PCKGE_TYPE = "pckge_type";
    private static final String COLUMN_PCKGE_AMOUNT = "pckge_amount";
    public static final String SYNC_RESPONSES_TABLE = "sync_responses_table";
    private static final String COLUMN_API_NAME = "api_name";
    private static final String COLUMN_API_RESPONSE = "api_response";
    private static final String COLUMN_SYNC_TIME = "api_sync_time";
    private static final String COLUMN_RESPONSE_STATUS = "api_response_status";
    /**
     * Neither column is a key, so inserting the same partner twice stores two rows;
     * getSinglePartnerResponse then reads whichever row the cursor returns first.
     */
    private static final String CREATE_SINGLE_PARTNER_TABLE = "CREATE TABLE " + " " + TABLE_SINGLE_PARTNER_SERVICE_BUNDLING + "(" + PARTNER_ID + " TEXT , " + SINGLEPARTNER_RESPONSE + " TEXT)";
    /**
     * Every column is TEXT, including read, seen and the release time, so filters must compare
     * them with strings such as "1", and the release time sorts as text.
     */
    private static final String CREATE_HISTORY_TABLE = "CREATE TABLE " + " " + TABLE_NOTIFICATION_HISTORY + "(" + MSISDN + " TEXT , " + NOTIFICATION_ID + " TEXT, " + READ + " TEXT, " + SEEN + " TEXT, " + RELEASE_DATE_TIME + " TEXT, " + MESSAGE + " TEXT , " + DEEP_LINK + " TEXT, " + LINK + " TEXT, " + TITLE + " TEXT, " + IMAGE + " TEXT, " + CATEGORY + " TEXT, " + OPT_IN_LIMIT + " TEXT, " + END_DATE_TIME + " TEXT, " + PRICE + " TEXT, " + VALIDITY + " TEXT, " + VOLUME + " TEXT, " + PNS_BUNDLE_TYPE + " TEXT, " + PNS_TYPE + " TEXT, " + BUNDLE_CODE + " TEXT)";
    /**
     * api_name is not unique, so repeated insertResponse calls for the same name add rows; the
     * getters read the first row the cursor returns, and updateStatus and deleteResponse touch all
     * rows with that name.
     */
    private static final String SYNC_TABLE_CREATE = "CREATE TABLE " + SYNC_RESPONSES_TABLE + "(" +
            COLUMN_API_NAME + " TEXT, " +
            COLUMN_API_RESPONSE + " TEXT, " +
            COLUMN_SYNC_TIME + " TEXT, " +
            COLUMN_RESPONSE_STATUS + " TEXT)";
    /**
     * packages holds the joined string from getCombinationString, for example D1_100_V2_50, and
     * getPackagesSeparated turns it back into packages on read.
     */
    private static final String DM_PLAN_TABLE_CREATE = "CREATE TABLE " + DM_PLAN_TABLE + "(" +
            COLUMN_ID + " INTEGER PRIMARY KEY autoincrement, " +
            COLUMN_COMBINATION_ID + " TEXT, " +
            COLUMN_PACKAGES + " TEXT, " +
            COLUMN_PRICE + " TEXT, " +
            COLUMN_VALIDITY + " TEXT, " +
            COLUMN_RECHARGE_DISCOUNT + " TEXT, " +
            COLUMN_RECHARGE_DISCOUNTED_PRICE + " TEXT)";
    /**
     * pckge_amount holds a JSON array of the distinct sorted amounts for one package id at one
     * validity, as written by insertPackages and parsed by getPackages.
     */
    private static final String DM_PACKAGE_TABLE_CREATE = "CREATE TABLE " + DM_PACKAGE_TABLE + "(" +
            COLUMN_PCKGE_ID + " TEXT, " +
            COLUMN_PCKGE_UNIT + " TEXT, " +
            COLUMN_PCKGE_NAME + " TEXT, " +
            COLUMN_PCKGE_TYPE + " TEXT, " +
            COLUMN_VALIDITY + " TEXT, " +
            COLUMN_PCKGE_AMOUNT + " TEXT)";
    /**
     * Overwritten by almost every method with getWritableDatabase or getReadableDatabase before
     * use, so its value only matters within the call that just set it.
     */
    SQLiteDatabase db;
    /**
     * Filled during insertPackages by checkPackage with each plan package whose id and validity
     * already have an entry in allPackages; updatePackages then feeds their amounts into that
     * entry. It is cleared at the start of every insertPackages run.
     */
    private ArrayList<PckgeValidity> packageIds = new ArrayList<>();
    /**
     * The per-id, per-validity summary built by insertPackages; it is reset to null at the start
     * of each run and created lazily by addInPackageHelper(Plan).
     */
    private ArrayList<PackageHelper> allPackages;
    /**
     * The package list last passed to insertPackages, used only as the lookup source for unit,
     * name and type while summaries are built.
     */
    private ArrayList<Pckge> pckgeArrayList;

    /**
     * Opening the database is deferred until the first getWritableDatabase or getReadableDatabase
     * call, which is when onCreate or onUpgrade runs.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads can't create two instances; once sInstance is set, the context
     * argument of later calls is not used.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            sInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, so a new table needs both a line
        // here and a version bump to reach existing installs.
        db.execSQL(SYNC_TABLE_CREATE);
        db.execSQL(CREATE_HISTORY_TABLE);
        db.execSQL(CREATE_SINGLE_PARTNER_TABLE);
        db.execSQL(DM_PLAN_TABLE_CREATE);
        db.execSQL(DM_PACKAGE_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The history table is about to be dropped, so the stored highest notification id is reset
        // to "0" to match the now empty history.
        SkiddoStroage.setMaxNotificationId("0");
        db.execSQL("DROP TABLE IF EXISTS " + SYNC_RESPONSES_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION_HISTORY);
        db.execSQL("DROP TABLE IF EXISTS " + DM_PLAN_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + DM_PACKAGE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SINGLE_PARTNER_SERVICE_BUNDLING);
        onCreate(db);
    }

    /**
     * Rebuilds the package table from the plans already stored. packages supplies the unit, name
     * and type for each id. Example: plans with validity 7 holding D1 at 100 and D1 at 200, plus a
     * plan with validity 30 holding D1 at 100, give two rows: D1 at 7 with amounts [100,200] and
     * D1 at 30 with amounts [100].
     */
    public void insertPackages(ArrayList<Pckge> packages) {
        // Must be set before the plan loop, because addInPackageHelper(Pckge, String) looks up the
        // unit, name and type in this list.
        pckgeArrayList = packages;
        allPackages = null;
        // Clearing both accumulators keeps a previous run's entries from leaking into this
        // summary.
        packageIds.clear();
        for (Plan plan : getAllPlans()) {
            addInPackageHelper(plan);
        }

        // If no plan yielded any package, the else branch still empties the table and clears the
        // loading flag, so callers waiting on the flag are released.
        if (allPackages != null && allPackages.size() > 0) {
            // Merges the amounts collected in packageIds into their matching entries before the
            // rows are written.
            updatePackages();
            // An empty where clause deletes every row, so the table is replaced rather than
            // appended to.
            deleteFromTable(DM_PACKAGE_TABLE, "");

            db = getWritableDatabase();
            db.beginTransaction();
            try {
                for (PackageHelper packageHelper : allPackages) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(COLUMN_PCKGE_ID, packageHelper.getId());
                    contentValues.put(COLUMN_PCKGE_UNIT, packageHelper.getUnit());
                    contentValues.put(COLUMN_PCKGE_NAME, packageHelper.getName());
                    contentValues.put(COLUMN_PCKGE_TYPE, packageHelper.getType());
                    contentValues.put(COLUMN_PCKGE_AMOUNT, getDistinctAmounts(packageHelper.getAmounts()));
                    contentValues.put(COLUMN_VALIDITY, packageHelper.getValidity());
                    db.insert(DM_PACKAGE_TABLE, null, contentValues);
                }
                // If any insert throws, the exception is swallowed, the transaction is rolled back
                // in finally, and dataMixerLoading is not cleared here.
                db.setTransactionSuccessful();
                SkiddoConstants.dataMixerLoading = false;
            } catch (Exception e) {
            } finally {
                db.endTransaction();
            }
        } else {
            deleteFromTable(DM_PACKAGE_TABLE, "");
            SkiddoConstants.dataMixerLoading = false;
        }
    }

    /**
     * Deduplicates and sorts in place: the list passed in is cleared and refilled, for example
     * [200, 100, 200] becomes [100, 200] before GsonUtil serialises it.
     */
    private String getDistinctAmounts(ArrayList<Integer> amounts) {
        Set<Integer> distinctElements = new HashSet<>();
        distinctElements.addAll(amounts);
        amounts.clear();
        amounts.addAll(distinctElements);
        Collections.sort(amounts);
        return GsonUtil.toJson(amounts);
    }

    /**
     * Joins each package as id_amount, separated by underscores; for example D1 at 100 and V2 at
     * 50 give D1_100_V2_50, and an empty list gives an empty string. The package order is kept, so
     * the same packages in another order give a different string.
     */
    public static String getCombinationString(ArrayList<Pckge> packageList) {
        String resultString = "";
        for (int i = 0; i < packageList.size(); i++) {
            Pckge pckge = packageList.get(i);
            if (i == 0) {
                resultString += pckge.getId() + "_" + pckge.getAmount();
            } else {
                resultString += "_" + pckge.getId() + "_" + pckge.getAmount();
            }
        }
        return resultString.trim();
    }

    /**
     * Reverses getCombinationString by splitting on underscores and reading the parts as id,
     * amount pairs; D1_100_V2_50 gives D1 with amount 100 and V2 with amount 50. The string needs
     * an even number of parts, and ids and amounts must not contain underscores, or the pairing
     * shifts.
     */
    public ArrayList<Pckge> getPackagesSeparated(String packagesString) {
        String[] tmpArray = packagesString.split("_");

        ArrayList<Pckge> pckgeArrayList = new ArrayList<>();

        for (int i = 0; i < tmpArray.length; i++) {
            // Only even indexes start a package, and index i + 1 supplies its amount.
            if (i % 2 == 0) {
                Pckge pckge = new Pckge();
                pckge.setId(tmpArray[i]);
                pckge.setAmount(tmpArray[i + 1]);
                pckgeArrayList.add(pckge);
            }
        }
        return pckgeArrayList;
    }

    /**
     * Adds a summary entry for each package whose id and validity are not yet in allPackages; a
     * pair already present is instead logged into packageIds by checkPackage. The plan validity
     * must parse as an integer.
     */
    private void addInPackageHelper(Plan plan) {
        for (Pckge pckge : plan.getPackages()) {
            // A null or empty allPackages has nothing to compare against, so the first package
            // seen always gets a new entry.
            if (allPackages != null && allPackages.size() > 0) {
                if (checkPackage(pckge, Integer.parseInt(plan.getValidity()))) {
                    addInPackageHelper(pckge, plan.getValidity());
                }
            } else {
                allPackages = new ArrayList<>();
                addInPackageHelper(pckge, plan.getValidity());
            }
        }
    }

    /**
     * For each summary entry, passes the amount of every packageIds item with the same id
     * (ignoring case) and the same validity to updateAmount. With D1 at 7 already holding 100, and
     * a later plan offering D1 at 200 at validity 7, it passes 200.
     */
    private void updatePackages() {
        for (PackageHelper packageHelper : allPackages) {
            for (int i = 0; i < packageIds.size(); i++) {
                PckgeValidity pckgeValidity = packageIds.get(i);
                if (pckgeValidity != null) {
                    if (packageHelper.getId().equalsIgnoreCase(pckgeValidity.getPckge().getId())) {
                        // Validities are ints here, so == compares values; the strings from the
                        // plans were parsed earlier.
                        if (packageHelper.getValidity() == pckgeValidity.getValidity()) {
                            packageHelper.updateAmount(Integer.parseInt(pckgeValidity.getPckge().getAmount()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when no entry shares this id (ignoring case) and validity, meaning a new entry
     * is needed. On a match it records the package in packageIds so its amount can be merged
     * later, and returns false.
     */
    private boolean checkPackage(Pckge pckge, int validity) {
        for (PackageHelper packageHelper : allPackages) {
            if (pckge.getId().equalsIgnoreCase(packageHelper.getId())) {
                if (validity == packageHelper.getValidity()) {
                    packageIds.add(new PckgeValidity(pckge, validity));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Starts a summary entry with a one-item amount list. Unit, name and type come from
     * pckgeArrayList by id, and both the amount and the validity must parse as integers or
     * NumberFormatException propagates.
     */
    private void addInPackageHelper(Pckge pckge, String validity) {
        ArrayList<Integer> amounts = new ArrayList<>();
        amounts.add(Integer.parseInt(pckge.getAmount()));
        PackageHelper packageHelper = new PackageHelper(pckge.getId(), getPackageUnit(pckge.getId()),
                getPackageName(pckge.getId()), getPackageType(pckge.getId()),
                Integer.parseInt(validity),
                amounts);
        allPackages.add(packageHelper);
    }

    /**
     * Returns the type of the first package in pckgeArrayList whose id matches ignoring case, or
     * an empty string when none does.
     */
    private String getPackageType(String id) {
        for (Pckge pckge : pckgeArrayList) {
            if (pckge.getId().equalsIgnoreCase(id)) {
                return pckge.getType();
            }
        }
        return "";
    }

    private String getPackageUnit(String id) {
        for (Pckge pckge : pckgeArrayList) {
            if (pckge.getId().equalsIgnoreCase(id)) {
                return pckge.getUnit();
            }
        }
        // When the id is not in pckgeArrayList the unit falls back to MB, while getPackageType and
        // getPackageName fall back to empty strings.
        return "MB";
    }

    private String getPackageName(String id) {
        for (Pckge pckge : pckgeArrayList) {
            if (pckge.getId().equalsIgnoreCase(id)) {
                return pckge.getName();
            }
        }
        return "";
    }

    /**
     * whereClause is appended directly after the table name, so it must start with a space, as in
     * " WHERE ..."; an empty string deletes every row.
     */
    public void deleteFromTable(String tableName, String whereClause) {
        db = getWritableDatabase();
        db.execSQL("delete from " + tableName + whereClause);
    }

    // get the distinct validities from the plans table.
    public ArrayList<String> getValidities() {
        ArrayList<String> validities = new ArrayList<>();
        // Validity is TEXT, so DISTINCT treats 7 and 07 as different values; any error is
        // swallowed and gives an empty or partial list.
        String selectQuery = "SELECT DISTINCT " + COLUMN_VALIDITY + " FROM " + DM_PLAN_TABLE;

        try {
            db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    validities.add(cursor.getString(cursor.getColumnIndex(COLUMN_VALIDITY)));
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e) {
        }
        return validities;
    }

    /**
     * Returns the partner response parsed from the first stored row whose partner id matches, or
     * null when there is no such row.
     */
    public GetPartnerWithSpecificPackIdResponseModelV2 getSinglePartnerResponse(String tstatus) {
        GetPartnerWithSpecificPackIdResponseModelV2 responseVo = null;
        String statement = " WHERE " + PARTNER_ID + " = ?;";
        String selectQuery = "SELECT  * FROM " + TABLE_SINGLE_PARTNER_SERVICE_BUNDLING + statement;
        db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(tstatus)});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    responseVo = GsonUtil.fromJson(cursor.getString(cursor.getColumnIndex(SINGLEPARTNER_RESPONSE)), GetPartnerWithSpecificPackIdResponseModelV2.class);
                }
            }
        }
        return responseVo;
    }


    // get the list of packages stored for a validity.
    public ArrayList<Pckge> getPackages(int validity) {
        ArrayList<Pckge> pckgeList = new ArrayList<>();

        String selectQuery = "SELECT * FROM " + DM_PACKAGE_TABLE + " WHERE " + COLUMN_VALIDITY + " = '" + validity + "'";

        try {
            db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Pckge pckge = new Pckge();
                    pckge.setId(cursor.getString(cursor.getColumnIndex(COLUMN_PCKGE_ID)));
                    pckge.setUnit(cursor.getString(cursor.getColumnIndex(COLUMN_PCKGE_UNIT)));
                    pckge.setName(cursor.getString(cursor.getColumnIndex(COLUMN_PCKGE_NAME)));
                    pckge.setType(cursor.getString(cursor.getColumnIndex(COLUMN_PCKGE_TYPE)));
                    // The single amount is set to "0" and the real choices are carried in amounts,
                    // parsed from the JSON array stored by insertPackages.
                    pckge.setAmount("0");
                    ArrayList<Integer> ls = new ArrayList<>();
                    ls.addAll(Arrays.asList(GsonUtil.fromJson(cursor.getString(cursor.getColumnIndex(COLUMN_PCKGE_AMOUNT)), Integer[].class)));
                    pckge.setAmounts(ls);
                    pckgeList.add(pckge);
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e) {
        }
        return pckgeList;
    }

    /**
     * An empty combinationId skips the query and returns an empty Plan. When several rows share
     * the id, each pass of the loop overwrites the fields, so the last row's values win; query
     * errors are swallowed and leave the Plan empty or partly filled.
     */
    public Plan getDefaultCombinationIdPlan(String combinationId) {
        Plan plan = new Plan();
        if (!combinationId.equalsIgnoreCase("")) {
            String selectQuery = "SELECT * FROM " + DM_PLAN_TABLE + " WHERE " + COLUMN_COMBINATION_ID + " = ?";

            try {
                db = getWritableDatabase();
                Cursor cursor = db.rawQuery(selectQuery, new String[]{combinationId});
                if (cursor.moveToFirst()) {
                    do {
                        plan.setCombination_id(cursor.getString(cursor.getColumnIndex(COLUMN_COMBINATION_ID)));
                        plan.setPackages(getPackagesSeparated(cursor.getString(cursor.getColumnIndex(COLUMN_PACKAGES))));
                        plan.setValidity(cursor.getString(cursor.getColumnIndex(COLUMN_VALIDITY)));
                        plan.setPrice(cursor.getString(cursor.getColumnIndex(COLUMN_PRICE)));
                        plan.setRecharge_discount(cursor.getString(cursor.getColumnIndex(COLUMN_RECHARGE_DISCOUNT)));
                        plan.setRecharge_discounted_price(cursor.getString(cursor.getColumnIndex(COLUMN_RECHARGE_DISCOUNTED_PRICE)));
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            } catch (Exception e) {
            }

        }
        return plan;
    }

    /**
     * Reads every stored plan with its packages rebuilt by getPackagesSeparated; insertPackages
     * relies on this as its only source of plans. Errors are swallowed and give whatever was read
     * so far.
     */
    public ArrayList<Plan> getAllPlans() {
        ArrayList<Plan> planArrayList = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + DM_PLAN_TABLE;

        try {
            db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Plan plan = new Plan();
                    plan.setCombination_id(cursor.getString(cursor.getColumnIndex(COLUMN_COMBINATION_ID)));
                    plan.setPackages(getPackagesSeparated(cursor.getString(cursor.getColumnIndex(COLUMN_PACKAGES))));
                    plan.setValidity(cursor.getString(cursor.getColumnIndex(COLUMN_VALIDITY)));
                    plan.setPrice(cursor.getString(cursor.getColumnIndex(COLUMN_PRICE)));
                    plan.setRecharge_discount(cursor.getString(cursor.getColumnIndex(COLUMN_RECHARGE_DISCOUNT)));
                    plan.setRecharge_discounted_price(cursor.getString(cursor.getColumnIndex(COLUMN_RECHARGE_DISCOUNTED_PRICE)));
                    planArrayList.add(plan);
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e) {
        }
        return planArrayList;
    }

    public ArrayList<Plan> getPlans(int validity) {
        ArrayList<Plan> planArrayList = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT * FROM " + DM_PLAN_TABLE;

        try {
            db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Plan plan = new Plan();
                    plan.setPrice(cursor.getString(cursor.getColumnIndex(COLUMN_PRICE)));
                    plan.setValidity(cursor.getString(cursor.getColumnIndex(COLUMN_VALIDITY)));
                    plan.setCombination_id(cursor.getString(cursor.getColumnIndex(COLUMN_COMBINATION_ID)));
                    planArrayList.add(plan);
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e) {
        }
        return planArrayList;
    }

    /**
     * packageIds is compared with the stored packages string exactly, so it must be built with
     * getCombinationString in the same package order that was used by insertPlans. Returns null
     * when nothing matches; a swallowed error returns a Plan that may be empty or partly filled.
     */
    public Plan getSelectedPlan(int validity, String packageIds) {
        Plan plan = new Plan();
        String selectQuery = "SELECT * FROM " + DM_PLAN_TABLE + " WHERE " + COLUMN_VALIDITY + " = '" + validity + "' AND " + COLUMN_PACKAGES + " = ?";

        try {
            db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(packageIds)});
            if (cursor.moveToFirst()) {
                plan.setCombination_id(cursor.getString(cursor.getColumnIndex(COLUMN_COMBINATION_ID)));
                plan.setValidity(cursor.getString(cursor.getColumnIndex(COLUMN_VALIDITY)));
                plan.setPrice(cursor.getString(cursor.getColumnIndex(COLUMN_PRICE)));
                plan.setRecharge_discounted_price(cursor.getString(cursor.getColumnIndex(COLUMN_RECHARGE_DISCOUNTED_PRICE)));
                plan.setRecharge_discount(cursor.getString(cursor.getColumnIndex(COLUMN_RECHARGE_DISCOUNT)));
            } else {
                return null;
            }
        } catch (Exception e) {
        }
        return plan;
    }

    /**
     * Returns the validity of the first plan with this combination id, or an empty string when
     * there is none or the query fails.
     */
    public String getValidityUsingCombinationString(String combinationId) {
        String selectQuery = "SELECT * FROM " + DM_PLAN_TABLE + " WHERE " + COLUMN_COMBINATION_ID + " = ?";
        try {
            db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(combinationId)});
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(COLUMN_VALIDITY));
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Like getSelectedPlan but matched on validity and combination id, and it also rebuilds the
     * package list. Returns null when no row matches.
     */
    public Plan getSelectedPlanUsingValidityAndCombinationId(int validity, String combinationId) {
        Plan plan = new Plan();
        String selectQuery = "SELECT * FROM " + DM_PLAN_TABLE + " WHERE " + COLUMN_VALIDITY + " = '" + validity + "' AND " + COLUMN_COMBINATION_ID + " = ?";

        try {
            db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(combinationId)});
            if (cursor.moveToFirst()) {
                plan.setPackages(getPackagesSeparated(cursor.getString(cursor.getColumnIndex(COLUMN_PACKAGES))));
                plan.setCombination_id(cursor.getString(cursor.getColumnIndex(COLUMN_COMBINATION_ID)));
                plan.setValidity(cursor.getString(cursor.getColumnIndex(COLUMN_VALIDITY)));
                plan.setPrice(cursor.getString(cursor.getColumnIndex(COLUMN_PRICE)));
                plan.setRecharge_discounted_price(cursor.getString(cursor.getColumnIndex(COLUMN_RECHARGE_DISCOUNTED_PRICE)));
                plan.setRecharge_discount(cursor.getString(cursor.getColumnIndex(COLUMN_RECHARGE_DISCOUNT)));
            } else {
                return null;
            }
        } catch (Exception e) {
        }
        return plan;
    }

    /**
     * The listener must be non-null; it is called after the delete returns.
     */
    public void deleteAllPlans(PlanChangedListener listener) {
        deleteFromTable(DM_PLAN_TABLE, "");
        listener.onAllPlansDeleted();
    }

    /**
     * Writes one plan row per plan, with the packages as getCombinationString joins them, in one
     * transaction; the listener is told once they are in and must not be null.
     */
    public void insertPlans(ArrayList<Plan> plans, PlanChangedListener listener) {
        // There is no catch here, so a failing insert rolls the transaction back and the exception
        // propagates before the listener is called.
        db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Plan plan : plans) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(COLUMN_COMBINATION_ID, plan.getCombination_id());
                contentValues.put(COLUMN_PACKAGES, getCombinationString(plan.getPackages()));
                contentValues.put(COLUMN_PRICE, plan.getPrice());
                contentValues.put(COLUMN_VALIDITY, plan.getValidity());
                contentValues.put(COLUMN_RECHARGE_DISCOUNT, plan.getRecharge_discount());
                contentValues.put(COLUMN_RECHARGE_DISCOUNTED_PRICE, plan.getRecharge_discounted_price());
                db.insert(DM_PLAN_TABLE, null, contentValues);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        listener.onPlansInserted();
    }

    /**
     * Always adds a new row, even when rows for apiName already exist, stamped with the current
     * time in milliseconds stored as a decimal string for getLastSyncTime to parse.
     */
    public void insertResponse(String apiName, String apiResponse, int status) {
        db = getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(COLUMN_API_NAME, apiName);
            contentValues.put(COLUMN_API_RESPONSE, apiResponse);
            contentValues.put(COLUMN_SYNC_TIME, "" + System.currentTimeMillis());
            contentValues.put(COLUMN_RESPONSE_STATUS, status);
            long id = db.insert(SYNC_RESPONSES_TABLE, null, contentValues);
            Log.e("Insert", "Insert row " + id);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Insert", "Insert row " + e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    // update the stored status of an api response.
    public void updateStatus(String apiName, int status) {
        db = getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(COLUMN_RESPONSE_STATUS, status);
            // Changes the status of every row with this api name, not only the newest.
            db.update(SYNC_RESPONSES_TABLE, contentValues, COLUMN_API_NAME + " = ?", new String[]{String.valueOf(apiName)});
            db.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the stored response of the first row for apiName, or an empty string when there is
     * none or the query fails.
     */
    public String getResponseSynced(String apiName) {
        String apiResponse = "";
        String selectQuery = "SELECT * FROM " + SYNC_RESPONSES_TABLE + " WHERE " + COLUMN_API_NAME + " = ?";
        try {
            db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(apiName)});
            if (cursor.moveToFirst()) {
                apiResponse = cursor.getString(cursor.getColumnIndex(COLUMN_API_RESPONSE));
            }
        } catch (Exception e) {
            Log.e("SYNC_TABLE", e.getMessage());
        }
        return apiResponse;
    }

    /**
     * Returns 0 both when there is no row and when the query fails, so a stored status of 0 looks
     * the same as a missing one.
     */
    public int getResponseStatus(String apiName) {
        int apiResponseStatus = 0;
        String selectQuery = "SELECT * FROM " + SYNC_RESPONSES_TABLE + " WHERE " + COLUMN_API_NAME + " = ?";
        try {
            db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(apiName)});
            if (cursor.moveToFirst()) {
                apiResponseStatus = cursor.getInt(cursor.getColumnIndex(COLUMN_RESPONSE_STATUS));
            }
        } catch (Exception e) {
            Log.e("SYNC_TABLE", e.getMessage());
        }
        return apiResponseStatus;
    }

    /**
     * Parses the millisecond string written by insertResponse; returns 0 when there is no row or
     * the parse fails.
     */
    public long getLastSyncTime(String apiName) {
        long apiResponseTime = 0;
        String selectQuery = "SELECT * FROM " + SYNC_RESPONSES_TABLE + " WHERE " + COLUMN_API_NAME + " = ?";
        try {
            db = getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(apiName)});
            if (cursor.moveToFirst()) {
                apiResponseTime = Long.parseLong(cursor.getString(cursor.getColumnIndex(COLUMN_SYNC_TIME)));
            }
        } catch (Exception e) {
            Log.e("SYNC_TABLE", e.getMessage());
        }
        return apiResponseTime;
    }

    /**
     * Removes every row for this api name, so the next insertResponse leaves a single row for that
     * name.
     */
    public void deleteResponse(String apiName) {
        db = getWritableDatabase();
        db.delete(SYNC_RESPONSES_TABLE, COLUMN_API_NAME + " = ?", new String[]{String.valueOf(apiName)});
    }

    // number of stored notification history items.
    public int getHistoryCount() {
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION_HISTORY;
        db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        return cursor.getCount();
    }

    // count history items with the given seen status.
    public int getUnseenHistoryCount(String tSEEN) {
        // seen is TEXT, so tSEEN must match the stored string exactly, for example "1" as written
        // by updateNotification.
        String statement = " WHERE " + SEEN + " = ?;";
        String[] args = new String[]{String.valueOf(tSEEN)};
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION_HISTORY + statement;
        db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, args);
        selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION_HISTORY + statement;
        cursor = db.rawQuery(selectQuery, args);
        return cursor.getCount();
    }

    // count history items of a category with the given seen status.
    public int getUnseenHistoryCountForCategories(String tSEEN, String catogery) {
        // Both filters are exact text matches, so the category must match the stored case exactly.
        String statement = " WHERE " + SEEN + " = ? AND " + CATEGORY + " = ?;";
        String[] args = new String[]{String.valueOf(tSEEN), String.valueOf(catogery)};
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION_HISTORY + statement;
        db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, args);
        selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION_HISTORY + statement;
        cursor = db.rawQuery(selectQuery, args);
        return cursor.getCount();
    }

    // update the seen and read status of items.
    public int updateNotification(String notification_id, String read, String seen, String category) {
        db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only a value of "1" is written, so this can mark an item read or seen but never set it
        // back; if neither argument is "1" nothing is updated and -1 is returned, otherwise the
        // number of rows changed.
        if (read.equalsIgnoreCase("1")) values.put(READ, read);
        if (seen.equalsIgnoreCase("1")) values.put(SEEN, seen);
        // Matching on both notification id and category lets the same id appear in several
        // categories without one update touching the others.
        if (values.size() > 0)
            return db.update(TABLE_NOTIFICATION_HISTORY, values, NOTIFICATION_ID + " = ? AND " + CATEGORY + " = ?", new String[]{String.valueOf(notification_id), String.valueOf(category)});
        else return -1;
    }

    // update the opt in limit of particular items.
    public int updateNotificationOptInLimit(String notification_id, String opt_in_limit, String category) {
        // Sets opt_in_limit on rows matching both notification id and category and returns the
        // number of rows changed.
        db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(OPT_IN_LIMIT, opt_in_limit);
        if (values.size() > 0)
            return db.update(TABLE_NOTIFICATION_HISTORY, values, NOTIFICATION_ID + " = ? AND " + CATEGORY + " = ?", new String[]{String.valueOf(notification_id), String.valueOf(category)});
        else return -1;
    }

    /**
     * Applies the same rules as updateNotification: only "1" values are written, -1 means nothing
     * was written, otherwise the result is the number of rows changed.
     */
    public int updateNotificationLayout(String notification_id, String read, String seen, String category) {
        db = getWritableDatabase();
        ContentValues values = new ContentValues();
        if (read.equalsIgnoreCase("1")) values.put(READ, read);
        if (seen.equalsIgnoreCase("1")) values.put(SEEN, seen);

        if (values.size() > 0)
            return db.update(TABLE_NOTIFICATION_HISTORY, values, NOTIFICATION_ID + " = ? AND " + CATEGORY + " = ?",
                    new String[]{String.valueOf(notification_id), String.valueOf(category)});
        else return -1;
    }

    // get all notifications, newest first.
    public List<Notification> getAllNotification() {
        List<Notification> arrayList = new ArrayList<>();
        // The release time is TEXT, so newest first holds only while the stored format sorts
        // lexically in time order.
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION_HISTORY + " ORDER BY " + RELEASE_DATE_TIME + " DESC";
        Cursor cursor;

        // query again if the cursor came back closed.
        db = getWritableDatabase();
        cursor = db.rawQuery(selectQuery, null);
        if (cursor.isClosed()) {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    Notification notificationResource = setNewNotification(cursor);
                    arrayList.add(notificationResource);
                } while (cursor.moveToNext());
                cursor.close();
            }
        } else {
            if (cursor.moveToFirst()) {
                do {
                    Notification notificationResource = setNewNotification(cursor);
                    arrayList.add(notificationResource);
                } while (cursor.moveToNext());
                cursor.close();
            }
        }
        return arrayList;
    }

    // notifications of the category stored for the notification tab.
    public List<Notification> getAllNotificationFromNotificationTab() {
        List<Notification> arrayList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATION_HISTORY + " WHERE " + CATEGORY + " = ?" + " ORDER BY " + RELEASE_DATE_TIME + " DESC";
        // Filters on the category currently returned by SkiddoStroage.getCategory, so the result
        // follows whichever tab category was last stored there.
        String[] args = new String[]{String.valueOf(SkiddoStroage.getCategory())};
        Cursor cursor;

        // query again if the cursor came back closed.
        db = getWritableDatabase();
        cursor = db.rawQuery(selectQuery, args);
        if (cursor.isClosed()) {
            cursor = db.rawQuery(selectQuery, args);
            if (cursor.moveToFirst()) {
                do {
                    Notification notificationResource = setNewNotification(cursor);
                    arrayList.add(notificationResource);
                } while (cursor.moveToNext());
                cursor.close();
            }
        } else {
            if (cursor.moveToFirst()) {
                do {
                    Notification notificationResource = setNewNotification(cursor);
                    arrayList.add(notificationResource);
                } while (cursor.moveToNext());
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * Copies every history column into a Notification; the cursor must already be on a row.
     */
    private Notification setNewNotification(Cursor cursor) {
        Notification notificationResource = new Notification();
        notificationResource.setNotification_id(cursor.getString(cursor.getColumnIndex(NOTIFICATION_ID)));
        notificationResource.setDeep_link(cursor.getString(cursor.getColumnIndex(DEEP_LINK)));
        notificationResource.setMessage(cursor.getString(cursor.getColumnIndex(MESSAGE)));
        notificationResource.setLink(cursor.getString(cursor.getColumnIndex(LINK)));
        notificationResource.setSeen(cursor.getString(cursor.getColumnIndex(SEEN)));
        notificationResource.setRead(cursor.getString(cursor.getColumnIndex(READ)));
        notificationResource.setRelease_date_time(cursor.getString(cursor.getColumnIndex(RELEASE_DATE_TIME)));
        notificationResource.setMsisdn(cursor.getString(cursor.getColumnIndex(MSISDN)));
        notificationResource.setTitle(cursor.getString(cursor.getColumnIndex(TITLE)));
        notificationResource.setCategory(cursor.getString(cursor.getColumnIndex(CATEGORY)));
        notificationResource.setImage(cursor.getString(cursor.getColumnIndex(IMAGE)));
        notificationResource.setBundle_code(cursor.getString(cursor.getColumnIndex(BUNDLE_CODE)));
        notificationResource.setPns_type(cursor.getString(cursor.getColumnIndex(PNS_TYPE)));
        notificationResource.setBundle_type(cursor.getString(cursor.getColumnIndex(PNS_BUNDLE_TYPE)));
        notificationResource.setVolume(cursor.getString(cursor.getColumnIndex(VOLUME)));
        notificationResource.setValidity(cursor.getString(cursor.getColumnIndex(VALIDITY)));
        notificationResource.setPrice(cursor.getString(cursor.getColumnIndex(PRICE)));
        notificationResource.setEnd_date_time(cursor.getString(cursor.getColumnIndex(END_DATE_TIME)));
        notificationResource.setOpt_in_limit(cursor.getString(cursor.getColumnIndex(OPT_IN_LIMIT)));
        return notificationResource;
    }

    /**
     * Deletes every history row with this id, whatever its category.
     */
    public void deleteNotification(String transactionId) {
        db = getWritableDatabase();
        db.delete(TABLE_NOTIFICATION_HISTORY, NOTIFICATION_ID + " = ?", new String[]{String.valueOf(transactionId)});
    }

    public void deleteAllNotification() {
        db = getWritableDatabase();
        db.execSQL("delete from " + TABLE_NOTIFICATION_HISTORY);
    }

    /**
     * The optional fields, from msisdn to image, are stored as empty strings when null, while id,
     * read, seen, time, message, links, category and title are stored as given. Errors are logged
     * and the row is rolled back.
     */
    public void insertNotificationHistory(Notification notificationResource) {
        // Uses a local reference instead of the shared db field, so another method reassigning
        // that field can't change which object ends the transaction.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            if (notificationResource.getMsisdn() == null) {
                contentValues.put(MSISDN, "");
            } else {
                contentValues.put(MSISDN, notificationResource.getMsisdn());
            }
            // opt in stuff.
            if (notificationResource.getOpt_in_limit() == null) {
                contentValues.put(OPT_IN_LIMIT, "");
            } else {
                contentValues.put(OPT_IN_LIMIT, notificationResource.getOpt_in_limit());
            }

            if (notificationResource.getEnd_date_time() == null) {
                contentValues.put(END_DATE_TIME, "");
            } else {
                contentValues.put(END_DATE_TIME, notificationResource.getEnd_date_time());
            }

            if (notificationResource.getPrice() == null) {
                contentValues.put(PRICE, "");
            } else {
                contentValues.put(PRICE, notificationResource.getPrice());
            }

            if (notificationResource.getValidity() == null) {
                contentValues.put(VALIDITY, "");
            } else {
                contentValues.put(VALIDITY, notificationResource.getValidity());
            }

            if (notificationResource.getVolume() == null) {
                contentValues.put(VOLUME, "");
            } else {
                contentValues.put(VOLUME, notificationResource.getVolume());
            }

            if (notificationResource.getBundle_type() == null) {
                contentValues.put(PNS_BUNDLE_TYPE, "");
            } else {
                contentValues.put(PNS_BUNDLE_TYPE, notificationResource.getBundle_type());
            }

            if (notificationResource.getPns_type() == null) {
                contentValues.put(PNS_TYPE, "");
            } else {
                contentValues.put(PNS_TYPE, notificationResource.getPns_type());
            }

            if (notificationResource.getBundle_code() == null) {
                contentValues.put(BUNDLE_CODE, "");
            } else {
                contentValues.put(BUNDLE_CODE, notificationResource.getBundle_code());
            }

            // image
            if (notificationResource.getImage() == null) {
                contentValues.put(IMAGE, "");
            } else {
                contentValues.put(IMAGE, notificationResource.getImage());
            }

            contentValues.put(NOTIFICATION_ID, notificationResource.getNotification_id());
            contentValues.put(READ, notificationResource.getRead());
            contentValues.put(SEEN, notificationResource.getSeen());
            contentValues.put(RELEASE_DATE_TIME, notificationResource.getRelease_date_time());
            contentValues.put(MESSAGE, notificationResource.getMessage());
            contentValues.put(DEEP_LINK, notificationResource.getDeep_link());
            contentValues.put(LINK, notificationResource.getLink());
            contentValues.put(CATEGORY, notificationResource.getCategory());
            contentValues.put(TITLE, notificationResource.getTitle());
            writableDatabase.insert(TABLE_NOTIFICATION_HISTORY, null, contentValues);
            writableDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Insert", "Insert row history" + e.getMessage());
        } finally {
            writableDatabase.endTransaction();
        }
    }

    /**
     * Stores the partner id and the whole response as JSON. A null payload stores both columns as
     * empty strings; a payload whose partner is null makes requireNonNull throw, which is logged
     * and rolls back, so no row is written.
     */
    public void insertSinglePartner(GetPartnerWithSpecificPackIdResponseModelV2 getPartnerWithSpecificPackIdResponseModelV2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            if (getPartnerWithSpecificPackIdResponseModelV2.getPayload() == null) {
                contentValues.put(PARTNER_ID, "");
            } else {
                // The id is concatenated onto an empty string so that a non-string id is stored as
                // text, matching the String lookup in getSinglePartnerResponse.
                contentValues.put(PARTNER_ID, "" + Objects.requireNonNull(getPartnerWithSpecificPackIdResponseModelV2.getPayload().getPartner()).getId());
            }
            if (getPartnerWithSpecificPackIdResponseModelV2.getPayload() == null) {
                contentValues.put(SINGLEPARTNER_RESPONSE, "");
            } else {
                contentValues.put(SINGLEPARTNER_RESPONSE, GsonUtil.toJson(getPartnerWithSpecificPackIdResponseModelV2));
            }
            writableDatabase.insert(TABLE_SINGLE_PARTNER_SERVICE_BUNDLING, null, contentValues);
            writableDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e("Insert", "Insert row history" + e.getMessage());
        } finally {
            writableDatabase.endTransaction();
        }
    }

    /**
     * Empties the partner table; insertSinglePartner never replaces rows, so this is the only way
     * shown to clear old responses.
     */
    public void deleteAllSinglePartner() {
        db = getWritableDatabase();
        db.execSQL("delete from " + TABLE_SINGLE_PARTNER_SERVICE_BUNDLING);
    }

    public void preparePackageTable() {
    }
}
