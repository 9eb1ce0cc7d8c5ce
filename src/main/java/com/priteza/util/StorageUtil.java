/*
 * Reads bundle sorting settings and bundle lists stored as JSON in the default SharedPreferences
 * and puts them in order. The sort settings under "bundlemapsorting" choose ascending or
 * descending order for validities and for MB amounts. setBundleType keeps the stored bundle types
 * whose group code appears among the stored validities, sorts them by first quota amount, and
 * caches the result for getBundleType. Every getSort or getBundleMapValidities call rereads and
 * reparses the preferences and overwrites the shared static fields.
 */
package com.priteza.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priteza.service.responsedto.bundle.BundleType;
import com.priteza.service.responsedto.bundle.Sort;
import com.priteza.service.responsedto.bundle.Validities;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StorageUtil {
    /**
     * These static fields hold the last values read or computed and are shared by all callers.
     */
    static SharedPreferences appSharedPrefs;
    static Sort sort = null;
    static List<Validities> students=null;
    static List<BundleType> bundleTypesSorted=null;
    public static Sort getSort(Context context){
        appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString("bundlemapsorting", "");
        sort = gson.fromJson(json, new TypeToken<Sort>() {}.getType());
        return sort;
    }

    /**
     * Returns the stored validities sorted by validity: ascending for "ASC", ascending then
     * reversed for "DESC", and ascending for any other value. If the list, the Sort or its
     * validity setting is missing, the list comes back in stored order, or as null.
     */
    public static List<Validities> getBundleMapValidities(Context context) {
        appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString("bundlemapvalidities", "");
        Type type = new TypeToken<List<Validities>>(){}.getType();
         students = gson.fromJson(json, type);
        // getSort is called up to three more times in this method, and each call rereads and
        // reparses the preference.
        if(students!=null && getSort(context)!=null && getSort(context).getValidity()!=null) {
            if (getSort(context).getValidity().equalsIgnoreCase("ASC")) {
                Collections.sort(students, new Comparator<Validities>() {
                    @Override
                    public int compare(Validities bundleType, Validities t1) {
                        return bundleType.getValidity().compareTo(t1.getValidity());
                    }
                });
            } else if (getSort(context).getValidity().equalsIgnoreCase("DESC")) {
                Collections.sort(students, new Comparator<Validities>() {
                    @Override
                    public int compare(Validities bundleType, Validities t1) {
                        return bundleType.getValidity().compareTo(t1.getValidity());
                    }
                });
                Collections.reverse(students);
            } else {
                Collections.sort(students, new Comparator<Validities>() {
                    @Override
                    public int compare(Validities bundleType, Validities t1) {
                        return bundleType.getValidity().compareTo(t1.getValidity());
                    }
                });
            }
            }
        return students;
    }
    /**
     * Requires a stored Sort with a validity value and a stored "bundleType" list, since both are
     * used without null checks. The bundle types filtered are the ones read from that preference.
     */
    public static void setBundleType(List<BundleType> bundleTypes, final Context context) {
        appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString("bundleType", "");
        Type type = new TypeToken<List<BundleType>>(){}.getType();
        List<BundleType> bundleType = gson.fromJson(json, type);
        bundleTypesSorted=new ArrayList<>();
        if(getSort(context).getValidity().equalsIgnoreCase("ASC")){
            Collections.sort(getBundleMapValidities(context), new Comparator<Validities>() {
                @Override
                public int compare(Validities bundleType, Validities t1) {
                    return bundleType.getValidity().compareTo(t1.getValidity());
                }
            });
        }else if(getSort(context).getValidity().equalsIgnoreCase("DESC")){
            Collections.sort(getBundleMapValidities(context), new Comparator<Validities>() {
                @Override
                public int compare(Validities bundleType, Validities t1) {
                    return bundleType.getValidity().compareTo(t1.getValidity());
                }
            });
            Collections.reverse(getBundleMapValidities(context));
        }
        else{
            Collections.sort(getBundleMapValidities(context), new Comparator<Validities>() {
                @Override
                public int compare(Validities bundleType, Validities t1) {
                    return bundleType.getValidity().compareTo(t1.getValidity());
                }
            });
        }
        // Each stored bundle type, in stored order, is added once for every validity whose group
        // code matches it, ignoring case. A code listed twice among the validities adds the bundle
        // twice, and an unlisted code drops it. The result follows bundle order, not validity
        // order.
        for(int i=0;i<bundleType.size();i++){
              for(int j=0;j<getBundleMapValidities(context).size();j++){
                  if(bundleType.get(i).getGroup().getCode().equalsIgnoreCase(getBundleMapValidities(context).get(j).getGroupCode())){
                       bundleTypesSorted.add(bundleType.get(i));
                  }
              }
          }
          // The MB sort compares the amount of each bundle's first quota type: ascending for
          // "ASC", reversed for "DESC", ascending for other values. With no mb setting, the
          // filtered order is kept.
          if(getSort(context).getMb()!=null) {
              if (getSort(context).getMb().equalsIgnoreCase("ASC")) {
                  Collections.sort(bundleTypesSorted, new Comparator<BundleType>() {
                      @Override
                      public int compare(BundleType bundleType, BundleType t1) {
                          return bundleType.getIncludedQuota().getQuotaType().get(0).getAmount().compareTo(t1.getIncludedQuota().getQuotaType().get(0).getAmount());
                      }
                  });
              } else if (getSort(context).getMb().equalsIgnoreCase("DESC")) {

                  Collections.sort(bundleTypesSorted, new Comparator<BundleType>() {
                      @Override
                      public int compare(BundleType bundleType, BundleType t1) {
                          return bundleType.getIncludedQuota().getQuotaType().get(0).getAmount().compareTo(t1.getIncludedQuota().getQuotaType().get(0).getAmount());
                      }
                  });
                  Collections.reverse(bundleTypesSorted);
              } else {
                  Collections.sort(bundleTypesSorted, new Comparator<BundleType>() {
                      @Override
                      public int compare(BundleType bundleType, BundleType t1) {
                          return bundleType.getIncludedQuota().getQuotaType().get(0).getAmount().compareTo(t1.getIncludedQuota().getQuotaType().get(0).getAmount());
                      }
                  });
              }
          }
    }

    /**
     * Returns the list cached by the last setBundleType call, or null if none has run in this
     * process.
     */
    public static List<BundleType> getBundleType(final Context context) {
        return bundleTypesSorted;
    }
}
