/*
 * Turns the cached account-info response into display rows for data and minute balances, and
 * computes total data figures. The breakdown builders read the shared responses in
 * SkiddoConstants. They call getRegularDataAccounts first, which fills the static dmAccounts list
 * with tariff-plan accounts that match both a code and a quota, and then let
 * createDataMixerAccounts group those accounts by expiry. Each regular account gives one row, each
 * mixer group gives one combined row, and a total row is put first. rearrangeData then orders the
 * rest by expiry, and the result is also stored in SkiddoConstants.dataBreakDown. Totals and flags
 * are pushed into SkiddoStroage.
 */
package com.priteza.util;

import com.priteza.helper.SkiddoConstants;
import com.priteza.helper.PritezaHelper;
import com.priteza.model.DatamixerDetailsModel;
import com.priteza.model.DatamixerDetailsModelForFraction;
import com.priteza.service.responsedto.DataBreakDown.AccountInfoResponse;
import com.priteza.service.responsedto.DataBreakDown.AccountType;
import com.priteza.service.responsedto.DataBreakDown.Code;
import com.priteza.service.responsedto.DataBreakDown.DataMixerAccounts;
import com.priteza.service.responsedto.DataBreakDown.Quota;
import com.priteza.service.responsedto.getactivatedbundleresponse.ActivatedBundleResponse;
import com.priteza.service.responsedto.getactivatedbundleresponse.ActivatedBundleType;
import com.priteza.storage.SkiddoStroage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DataUtil {
	/**
	 * Data mixer accounts from the latest getRegularDataAccounts call, each held as a map with
	 * expiry_time and the account as JSON; it is null until that call runs and is replaced on
	 * every call.
	 */
	private static ArrayList<HashMap<String, String>> dmAccounts = null;
	/**
	 * Category values compared against AccountType.getCategory(); TARIFF_PLAN also marks the
	 * candidate mixer accounts.
	 */
	public static String CAT_TARRIF_PLAN = "TARIFF_PLAN";
	public static String CAT_BONUS = "BONUS";
	public static String CAT_LOAN = "LOAN";
	public static String CAT_BUNDLE_ACC = "BUNDLE_ACCOUNT";
	public static String CAT_LOYALTY = "LOYALTY";
	public static String CAT_TARRIF = "TARIFF";
	/**
	 * Last value returned by getTotalData, kept as a string; it starts as the empty string.
	 */
	public static String strBalance="";
	
	/**
	 * Sums the balance of every KB account and divides by the relation of the last KB account
	 * seen, rounded to one decimal; e.g. balances 1536 and 512 with relation 1024 give 2048/1024 =
	 * 2.0. A zero sum skips the division, so a payload with no KB accounts yields 0.0. Any
	 * exception is printed and the sum reached so far is still used.
	 */
	public static String getTotalData(AccountInfoResponse data)
	{
		float balance = 0;
		float relation = 0;
		boolean unlimited=false;
		try {
			ArrayList<AccountType> payload = data.getPayload();
			
			for (int i = 0; i < payload.size(); i++)
			{
				if(payload.get(i).getUnit().getName().equals("KB"))
				{
					balance += (float)payload.get(i).getBalance();
					relation = payload.get(i).getUnit().getRelation().intValue();
				}
			}
			// Second pass sets the stored unlimited flag: it writes false for each limited KB
			// account until the first unlimited one writes true and stops the loop. With no KB
			// accounts the stored flag is left unchanged.
			for (int i = 0; i < payload.size(); i++)
			{
				if(payload.get(i).getUnit().getName().equals("KB"))
				{
					if(payload.get(i).getUnlimited()){
						unlimited=payload.get(i).getUnlimited();
						
						SkiddoStroage.setUnlimited(unlimited);
						
						break;
					}else{
						SkiddoStroage.setUnlimited(false);
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if(balance>0){
			balance=PritezaHelper.round(balance/relation, 1);
		}
		strBalance=String.valueOf(balance);
		return String.valueOf(balance);
	}
	
	/**
	 * Returns true as soon as any account uses the KB unit. Only a null or empty payload writes -1
	 * as data left; a payload without KB accounts returns false and leaves that value as it is.
	 */
	public static boolean hasData(AccountInfoResponse data)
	{
		
		ArrayList<AccountType> payload = data.getPayload();
		
		if(payload != null && payload.size() > 0)
		{
			for (int i = 0; i < payload.size(); i++)
			{
				if(payload.get(i).getUnit().getName().equals("KB"))
				{
					return true;	
				}
			}
			return false;
		}
		SkiddoStroage.setDataLeft("-1");
		return false;
	}
	
	/**
	 * Same summing as getTotalData but over initial balances; it touches neither strBalance nor
	 * the unlimited flag.
	 */
	public static String getTotalInitialData(AccountInfoResponse data)
	{
		float balance = 0;
		float relation = 0;
		try {
			ArrayList<AccountType> payload = data.getPayload();
			
			for (int i = 0; i < payload.size(); i++)
			{
				if(payload.get(i).getUnit().getName().equals("KB"))
				{
					balance += (float)payload.get(i).getInitialBalance();
					relation = payload.get(i).getUnit().getRelation().intValue();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if(balance>0){
			balance=PritezaHelper.round(balance/relation, 1);
		}
		return String.valueOf(balance);
	}
	
	/**
	 * Sorts the rows in place by expiry_date ascending, then reverses everything after index 0, so
	 * rows from index 1 on end up latest expiry first while index 0 keeps whatever the sort put
	 * there. The list must not be empty, because subList(1, 0) throws. The same list object is
	 * returned.
	 */
	public static ArrayList<HashMap<String, String> > rearrangeData(ArrayList<HashMap<String, String> > storeData){
		Collections.sort(storeData, new Comparator<HashMap<String, String>>() {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            @Override
            public int compare(HashMap<String, String> lhs, HashMap<String, String> rhs) {
                try {
					// Each Z in the timestamp is replaced with a fixed offset text before parsing
					// with the pattern's zone field. A row whose date does not parse, such as the
					// total row with its empty expiry_date, compares as equal instead of failing
					// the sort.
					return dateFormat.parse(lhs.get("expiry_date").replace("Z","-007")).compareTo(dateFormat.parse(rhs.get("expiry_date").replace("Z","-007")));
				} catch (ParseException e) {
					return 0;
				}
            }
		});
		Collections.reverse(storeData.subList(1,storeData.size()));
		return storeData;
	}

	/**
	 * Builds the data breakdown rows from SkiddoConstants.accountInfoResponse. It returns an empty
	 * list when that response is null, its detail is not OK, its payload is empty, or anything
	 * throws. Every row is a map with tittle, date, expiry_date, available, uses and data_type,
	 * and mixer rows also carry break_down.
	 */
	public static ArrayList<HashMap<String, String> > getDataBreakDownMap(){
		ActivatedBundleResponse mActivatedBundleResponse = SkiddoConstants.activatedBundleResponse;
		ArrayList<HashMap<String, String> > map = new ArrayList<HashMap<String,String>>();

		AccountInfoResponse mConstructor = SkiddoConstants.accountInfoResponse;

		if(mConstructor != null)
		{
			try
			{
				if(mConstructor.getResponseDetail().equals("OK"))
				{
					if(mConstructor.getPayload() != null && mConstructor.getPayload().size() > 0 )
					{
						// Must run before createDataMixerAccounts, because it refills dmAccounts,
						// which the grouping reads.
						ArrayList<AccountType> regular = getRegularDataAccounts(mConstructor.getPayload());
						ArrayList<DataMixerAccounts> data_mixers = createDataMixerAccounts();
						float total = 0;
						float totalInital=0;
						int count=0;
						for(int i= 0; i< regular.size();i++)
						{
							// Only active KB accounts count, and their rows come in payload order
							// before the mixer rows.
							if(regular.get(i).getActive() && regular.get(i).getUnit().getName().equals("KB"))
							{

								HashMap<String, String> dates = new HashMap<String, String>();
								DateUtil dateUtil = new DateUtil();
								String CategoryName=getCategoryName(regular.get(i),mActivatedBundleResponse);

								dates.put("tittle", CategoryName);
								dates.put("date", " valid till "+dateUtil.getDay(regular.get(i).getExpiryDate())+" "+dateUtil.getDate(regular.get(i).getExpiryDate()));
								dates.put("expiry_date",regular.get(i).getExpiryDate());
								// Balance is divided by the unit relation and rounded to two
								// places; e.g. 2097152 with relation 1024 gives 2048.0, which is
								// above 1023, so the text becomes 2.0 GB. Available and total
								// switch to GB separately, except that an available value shown in
								// GB forces the total into GB too.
								float data_available = PritezaHelper.round(((float)regular.get(i).getBalance()/(regular.get(i).getUnit().getRelation().intValue())),2);
								float data_total = PritezaHelper.round(((float)regular.get(i).getInitialBalance()/(regular.get(i).getUnit().getRelation().intValue())),2);
								if(data_available <=  1023)
								{
									if(data_total <= 1023)
									{
										dates.put("available", "remaining : "+data_available+" MB"+" of "+data_total+" MB");
									}else
									{
										dates.put("available", "remaining : "+data_available+" MB"+" of "+PritezaHelper.round(data_total/1024, 2)+" GB");
									}
								}else
								{
									dates.put("available", "remaining : "+PritezaHelper.round((data_available/1024),2)+" GB"+" of "+PritezaHelper.round((data_total/1024),2)+" GB");
								}
								dates.put("uses", String.valueOf(PritezaHelper.getPercentage(data_available, data_total)));
								dates.put("data_type", "pack");
								total = total + data_available;
								map.add(dates);
								count++;
								totalInital= totalInital+data_total;
							}
						}
						// Every data mixer group with a KB account becomes a row here, counting only
						// its KB accounts.
						if(data_mixers != null && data_mixers.size() > 0)
						{
							for(int i=0;i<data_mixers.size();i++)
							{
								boolean has_data = false;
								float data_available = 0;
								float data_total = 0;
								for(int k = 0; k < data_mixers.get(i).getPackages().size(); k++)
								{
									AccountType pkg = data_mixers.get(i).getPackages().get(k);
									if(pkg.getUnit().getName().equals("KB"))
									{
										has_data = true;
										data_available += PritezaHelper.round(((float)pkg.getBalance()/(pkg.getUnit().getRelation().intValue())),2);
										data_total += PritezaHelper.round(((float)pkg.getInitialBalance()/(pkg.getUnit().getRelation().intValue())),2);
									}
								}
								if(!has_data)
								{
									continue;
								}
								HashMap<String, String> dates = new HashMap<String, String>();
								dates.put("tittle", data_mixers.get(i).getTitle());
								dates.put("date", " valid till "+new DateUtil().getDay(data_mixers.get(i).getExpiryDate())+" "+new DateUtil().getDate(data_mixers.get(i).getExpiryDate()));
								dates.put("expiry_date",data_mixers.get(i).getExpiryDate());
								if(data_available <=  1023)
								{
									if(data_total <= 1023)
									{
										dates.put("available", "remaining : "+data_available+" MB"+" of "+data_total+" MB");
									}else
									{
										dates.put("available", "remaining : "+data_available+" MB"+" of "+PritezaHelper.round(data_total/1024, 2)+" GB");
									}
								}else
								{
									dates.put("available", "remaining : "+PritezaHelper.round((data_available/1024),2)+" GB"+" of "+PritezaHelper.round((data_total/1024),2)+" GB");
								}
								dates.put("uses", String.valueOf(PritezaHelper.getPercentage(data_available, data_total)));
								dates.put("data_type", "pack");
								// break_down holds the whole group serialized to JSON, with every
								// package of any unit, not just the KB ones summed above.
								dates.put("break_down", GsonUtil.toJson(data_mixers.get(i)));
								totalInital= totalInital+data_total;
								total = total + data_available;
								map.add(dates);
								count++;
							}
						}
						// Total row summing the available and initial amounts of every row above;
						// it goes to index 0. Each side switches to GB at 1024, and count (regular
						// rows plus mixer rows) is stored as the active pack total.
						HashMap<String, String> dates = new HashMap<String, String>();
						if(total >= 1024)
						{
							dates.put("tittle", "total "+String.valueOf(PritezaHelper.round((total/1024),2))+"GB");
						}else
						{
							dates.put("tittle", "total "+String.valueOf(PritezaHelper.round(total,2)/1)+"MB");
						}
						if(totalInital >= 1024)
						{
							dates.put("date", String.valueOf(PritezaHelper.round((totalInital/1024),2))+"GB");
						}else
						{
							dates.put("date", "of " + String.valueOf(PritezaHelper.round(totalInital,2)+"MB"));
						}
						dates.put("expiry_date", "");
						dates.put("available", "");
						dates.put("uses", String.valueOf(PritezaHelper.getPercentage(total, totalInital)));
						dates.put("data_type", "total");
						map.add(0,dates);
						SkiddoStroage.setTotalActiveDataPack(count+"");
					}
					// With no payload nothing was added, so the empty list falls through to the
					// final return.
					if(map.size() > 0)
					{
						// rearrangeData reorders map in place, so the returned list and the stored
						// breakdown are the same object.
						SkiddoConstants.dataBreakDown = rearrangeData(map);
						return map;
					}
				}
			}catch (Exception e)
			{
				map = new ArrayList<HashMap<String,String>>();
				return map;
			}
		}
		return map;
	}
	
	/**
	 * Sums KB accounts into the data fields and Seconds accounts into the minute fields of a new
	 * model. Each amount is divided by the divisor stored from that account's own relation, so
	 * each account uses its own relation. Minute amounts are cast to int per account, so each
	 * account's fraction is dropped before summing; other units are ignored.
	 */
	public static DatamixerDetailsModel setInitialAndAvailableDataMinute(final List<AccountType> dataMixerAccountType){
		DatamixerDetailsModel datamixerDetailsModel = new DatamixerDetailsModel();
		for(final AccountType accountType: dataMixerAccountType){
			if(accountType.getUnit().getName().equalsIgnoreCase("KB")) {
				datamixerDetailsModel.setDivisorData(accountType.getUnit().getRelation());
				datamixerDetailsModel.setAvailableDataForFirstRow(datamixerDetailsModel.getAvailableDataForFirstRow() + PritezaHelper.round((float) accountType.getBalance() / datamixerDetailsModel.getDivisorData(), 2));
				datamixerDetailsModel.setInitialDataForFirstRow(datamixerDetailsModel.getInitialDataForFirstRow() + PritezaHelper.round((float) accountType.getInitialBalance() / datamixerDetailsModel.getDivisorData(), 2));
			}else if(accountType.getUnit().getName().equalsIgnoreCase("Seconds")){
				datamixerDetailsModel.setDivisorMinute(accountType.getUnit().getRelation());
				datamixerDetailsModel.setAvailableMinuteForFirstRow(datamixerDetailsModel.getAvailableMinuteForFirstRow() + (int)(accountType.getBalance() / datamixerDetailsModel.getDivisorMinute()));
				datamixerDetailsModel.setInitialMinuteForFirstRow(datamixerDetailsModel.getInitialMinuteForFirstRow() + (int)(accountType.getInitialBalance() / datamixerDetailsModel.getDivisorMinute()));
			}
		}
		return datamixerDetailsModel;
	}
	
	/**
	 * Minute-only version for the fraction model: it sums the balance and initial balance of
	 * Seconds accounts, each divided by its relation's int value, with no int cast; other units
	 * are skipped.
	 */
	public static DatamixerDetailsModelForFraction setInitialAndAvailableMinute(final List<AccountType> dataMixerAccountType){
		DatamixerDetailsModelForFraction datamixerDetailsModel = new DatamixerDetailsModelForFraction();
		for(final AccountType accountType: dataMixerAccountType){
			if(accountType.getUnit().getName().equalsIgnoreCase("Seconds")){
				datamixerDetailsModel.setDivisorMinute(accountType.getUnit().getRelation().intValue());
				datamixerDetailsModel.setAvailableMinuteForFirstRow(datamixerDetailsModel.getAvailableMinuteForFirstRow() + (accountType.getBalance() / datamixerDetailsModel.getDivisorMinute()));
				datamixerDetailsModel.setInitialMinuteForFirstRow(datamixerDetailsModel.getInitialMinuteForFirstRow() + (accountType.getInitialBalance() / datamixerDetailsModel.getDivisorMinute()));
			}
		}
		return datamixerDetailsModel;
	}
	
	/**
	 * Minute counterpart of getDataBreakDownMap, with the same guards, ordering and storage. Rows
	 * come from active Seconds accounts, amounts are shown in min with no GB switch, and data_type
	 * is minute_balance. Both builders write the same dataBreakDown and active pack count, so the
	 * one that runs last sets them.
	 */
	public static ArrayList<HashMap<String, String> > getMinuteBreakDownMap(){
		ArrayList<HashMap<String, String> > map = new ArrayList<HashMap<String,String>>();
		ActivatedBundleResponse mActivatedBundleResponse = SkiddoConstants.activatedBundleResponse;
		AccountInfoResponse mConstructor = SkiddoConstants.accountInfoResponse;
		if(mConstructor != null)
		{
			try
			{
				if(mConstructor.getResponseDetail().equals("OK"))
				{
					if(mConstructor.getPayload() != null && mConstructor.getPayload().size() > 0 )
					{
						ArrayList<AccountType> regular = getRegularDataAccounts(mConstructor.getPayload());
						ArrayList<DataMixerAccounts> data_mixers = createDataMixerAccounts();
						float total = 0;
						float totalInital=0;
						int count = 0;
						for(int i=0;i< regular.size();i++)
						{
							if(regular.get(i).getActive() && regular.get(i).getUnit().getName().equals("Seconds"))
							{
								HashMap<String, String> dates = new HashMap<String, String>();
								DateUtil dateUtil = new DateUtil();
								String CategoryName=getCategoryName(regular.get(i),mActivatedBundleResponse);
								dates.put("tittle", CategoryName);
								dates.put("date", " valid till "+dateUtil.getDay(regular.get(i).getExpiryDate())+" "+dateUtil.getDate(regular.get(i).getExpiryDate()));
								dates.put("expiry_date",regular.get(i).getExpiryDate());
								float data_available = PritezaHelper.round(((float)regular.get(i).getBalance()/(regular.get(i).getUnit().getRelation().intValue())),2);
								float data_total = PritezaHelper.round((regular.get(i).getInitialBalance()/(regular.get(i).getUnit().getRelation().intValue())),2);
								dates.put("available", data_available+" min"+" of "+data_total+" min");
								dates.put("uses", String.valueOf(PritezaHelper.getPercentage(data_available, data_total)));
								dates.put("data_type", "minute_balance");
								totalInital= totalInital+data_total;
								map.add(dates);
								count++;
								total=total+data_available;
							}
						}
						if(data_mixers != null && data_mixers.size() > 0)
						{
							for(int i=0;i<data_mixers.size();i++)
							{
								for(int j = 0; j < data_mixers.get(i).getPackages().size(); j++)
								{
									// Adds one row per group that has a Seconds package with a
									// positive initial balance, counting only its Seconds
									// packages.
									if(data_mixers.get(i).getPackages().get(j).getUnit().getName().equalsIgnoreCase("Seconds") 
											&& data_mixers.get(i).getPackages().get(j).getInitialBalance() > 0)
									{
										HashMap<String, String> dates = new HashMap<String, String>();
										dates.put("tittle", data_mixers.get(i).getTitle());
										dates.put("date", " valid till "+new DateUtil().getDay(data_mixers.get(i).getExpiryDate())+" "+new DateUtil().getDate(data_mixers.get(i).getExpiryDate()));
										dates.put("expiry_date",data_mixers.get(i).getExpiryDate());
										float data_available = 0;
										float data_total = 0;
										// Once a qualifying package is found, the row sums every
										// Seconds package of the group, including ones with zero
										// initial balance.
										for(int k = 0; k < data_mixers.get(i).getPackages().size(); k++)
										{
											AccountType pkg = data_mixers.get(i).getPackages().get(k);
											if(pkg.getUnit().getName().equalsIgnoreCase("Seconds"))
											{
												data_available += PritezaHelper.round(((float)pkg.getBalance()/(pkg.getUnit().getRelation().intValue())),2);
												data_total += PritezaHelper.round((pkg.getInitialBalance()/(pkg.getUnit().getRelation().intValue())),2);
											}
										}
										dates.put("available", data_available+" min"+" of "+data_total+" min");
										dates.put("uses", String.valueOf(PritezaHelper.getPercentage(data_available, data_total)));
										dates.put("data_type", "minute_balance");
										dates.put("break_down", GsonUtil.toJson(data_mixers.get(i)));
										totalInital= totalInital+data_total;
										total=total+data_available;
										map.add(dates);
										count++;
										// Stops scanning this group's packages, so another
										// qualifying package in the same group cannot add the row
										// again.
										break;
									}
								}
							}
						}
						HashMap<String, String> dates = new HashMap<String, String>();
						// The title rounds the total to whole minutes with Math.round, while the
						// of part keeps two decimals; e.g. 12.5 and 20 give total 13min and of
						// 20.0min.
						dates.put("tittle", "total "+String.valueOf(Math.round(PritezaHelper.round(total,2)))+"min");
						dates.put("date", "of " + String.valueOf(PritezaHelper.round(totalInital,2)+"min"));
						dates.put("expiry_date", "");
						dates.put("available", "");
						dates.put("uses", String.valueOf(PritezaHelper.getPercentage(total, totalInital)));
						dates.put("data_type", "total");
						map.add(0,dates);
						SkiddoStroage.setTotalActiveDataPack(count + "");
					}
					if(map.size() > 0)
					{
						SkiddoConstants.dataBreakDown = rearrangeData(map);
						return map;
					}
				}
			}catch (Exception e)
			{
				map = new ArrayList<HashMap<String,String>>();
				return map;
			}
		}
		return map;
	}
	
	//groups the data mixer accounts by expiry time, one DataMixerAccounts per distinct expiry
	private static ArrayList<DataMixerAccounts> createDataMixerAccounts(){
		// Reads dmAccounts, so getRegularDataAccounts must have run first; while dmAccounts is
		// null the loop throws NullPointerException. Distinct expiry strings are kept in
		// first-seen order, giving one group per value.
		ArrayList<DataMixerAccounts> data_mixer = new ArrayList<DataMixerAccounts>();
		ArrayList<String> expiry = new ArrayList<String>();
		for(HashMap<String, String> di : dmAccounts){
			if(expiry.size() == 0)
				expiry.add(di.get("expiry_time"));
			else
			{
				if(!expiry.contains(di.get("expiry_time")))
					expiry.add(di.get("expiry_time"));
			}
		}
		for(String expiry_time: expiry)
		{
			DataMixerAccounts dataMixerAccounts = new DataMixerAccounts();
			dataMixerAccounts.setExpiryDate(expiry_time);
			dataMixerAccounts.setBalance(0L);
			dataMixerAccounts.setInitialBalance(0L);
			ArrayList<AccountType> accounts = new ArrayList<AccountType>();
			for(HashMap<String, String> di : dmAccounts)
			{
				if(di.get("expiry_time").equals(expiry_time))
				{
					// Each account is parsed back from its stored JSON and renamed from the
					// matching quota. The group's title and unit end up taken from the last
					// account with that expiry, and balance and initial balance sum all of its
					// accounts whatever their unit.
					AccountType accountType = GsonUtil.fromJson(di.get("account"), AccountType.class);
					accountType.setName(getAccountName(accountType));
					dataMixerAccounts.setTitle(getDmAccountTitle(accountType));
					dataMixerAccounts.setUnit(accountType.getUnit());
					dataMixerAccounts.setBalance(dataMixerAccounts.getBalance() + accountType.getBalance());
					dataMixerAccounts.setInitialBalance(dataMixerAccounts.getInitialBalance() +accountType.getInitialBalance());
					accounts.add(accountType);
				}
			}
			dataMixerAccounts.setPackages(accounts);
			data_mixer.add(dataMixerAccounts);
		}
		return data_mixer;
	}
	
	/**
	 * Returns the name of the first quota whose code equals the account's currency id, or else the
	 * account's own name.
	 */
	private static String getAccountName(AccountType accountType){
		for(Quota quota: SkiddoConstants.accountInfoResponse.getQuotas()){
			if(quota.getCode().equals(accountType.getCurrencyId())){
				return quota.getName();
			}
		}
		return accountType.getName();
	}
	
	/**
	 * Returns the title of the first code matching the account's reference id, or else the account
	 * name, which createDataMixerAccounts has already replaced from the quota.
	 */
	private static String getDmAccountTitle(AccountType  mAccountType){
		for(Code code : SkiddoConstants.accountInfoResponse.getCodes())
		{
			if(code.getCode().equals(mAccountType.getAccountReferenceId()))
				return code.getTitle();
				
		}
		return mAccountType.getName();
	}
	
	//moves the data mixer accounts into dmAccounts and returns the rest
	private static ArrayList<AccountType> getRegularDataAccounts(ArrayList<AccountType> data)
	{
		// Starts a fresh dmAccounts on every call, so earlier groups are dropped. An account goes
		// to dmAccounts only if its category equals TARIFF_PLAN exactly and both a code and a
		// quota match it; all other accounts are returned in order as regular accounts.
		dmAccounts = new ArrayList<HashMap<String,String>>();
		ArrayList<AccountType> normal_data_accounts = new ArrayList<AccountType>();
		for (int i = 0; i < data.size(); i++)
		{
			if(data.get(i).getCategory().equals(CAT_TARRIF_PLAN) && isCodeAvailable(data.get(i)) && isQuotaAvailable(data.get(i)))
			{
				HashMap<String, String> di = new HashMap<String, String>();
				di.put("expiry_time", data.get(i).getExpiryDate());
				di.put("account", GsonUtil.toJson(data.get(i)));
				dmAccounts.add(di);
			}else{
				normal_data_accounts.add(data.get(i));
			}
		}
		return normal_data_accounts;
	}
	//is there quota object against this code, if yes then it is a data mixer account
	private static boolean isQuotaAvailable(AccountType account)
	{
		for(Quota quota: SkiddoConstants.accountInfoResponse.getQuotas())
		{
			if(account.getCurrencyId().equals(quota.getCode()))
				return true;
		}
		return false;
	}
	//is there code object against this account, if yes then it is a data mixer account
	private static boolean isCodeAvailable(AccountType account)
	{
		for(Code code : SkiddoConstants.accountInfoResponse.getCodes())
		{
			if(account.getAccountReferenceId().equals(code.getCode()))
				return true;
		}
		return false;
	}
	
	/**
	 * Maps the category case-insensitively to a label: TARIFF gives start up bonus, BONUS and
	 * LOYALTY give bonus, and LOAN gives loan. TARIFF_PLAN and BUNDLE_ACCOUNT are looked up in the
	 * activated bundles, and any other category falls back to the account name.
	 */
	public static String getCategoryName(AccountType account,ActivatedBundleResponse mActivatedBundleResponse){
		if(account.getCategory().equalsIgnoreCase(CAT_TARRIF))
		{
			return "start up bonus";
		}else if(account.getCategory().equalsIgnoreCase(CAT_TARRIF_PLAN))
		{
			return getCategoryNameFromActivatedBundle(account,mActivatedBundleResponse);
		}else if(account.getCategory().equalsIgnoreCase(CAT_BUNDLE_ACC))
		{
			return  getCategoryNameFromActivatedBundle(account,mActivatedBundleResponse);
		}else if(account.getCategory().equalsIgnoreCase(CAT_BONUS))
		{
			return "bonus";
		}else if(account.getCategory().equalsIgnoreCase(CAT_LOAN))
		{
			return "loan";
		}else if(account.getCategory().equalsIgnoreCase(CAT_LOYALTY))
		{
			return "bonus";
		}
		return account.getName();
	}
	
	/**
	 * Without a bundle response this returns from friends at once. Otherwise the account expiry is
	 * cut to its first 23 characters, which in the yyyy-MM-dd'T'HH:mm:ss.SSS layout end at the
	 * milliseconds. Z is then appended and the result is compared case-insensitively with each
	 * bundle's expiry, and the first match's name wins. An expiry shorter than 23 characters
	 * throws StringIndexOutOfBoundsException, which the breakdown builders turn into an empty
	 * list.
	 */
	public static String getCategoryNameFromActivatedBundle(AccountType account,ActivatedBundleResponse mActivatedBundleResponse){
		ArrayList<ActivatedBundleType> activatedBundles = new ArrayList<ActivatedBundleType>();
		if(mActivatedBundleResponse != null)
		{
			activatedBundles.addAll(mActivatedBundleResponse.getReturn().getActivatedBundles().getActivatedBundleTypes());
			for(ActivatedBundleType bundle: activatedBundles)
			{
				String bundle_date = account.getExpiryDate();
				bundle_date = bundle_date.substring(0, 23)+"Z";
				if(bundle.getExpiryDate().equalsIgnoreCase(bundle_date))
				{
					return bundle.getName();
				}
			}
		}
		return "from friends";
	}
}
