/*
 * Maps each character of four stem-and-branch pairs to one of five elements, counts each element,
 * then groups elements by count and orders element pairs. The counts in feCount use the same index
 * order as FEValue and FE2HE and last until the next calFiveElement. The PersonInfo overload reads
 * lunar pairs, which EightCharacter's PersonInfo overload fills.
 */
package com.wk.NameMystery;

public class FiveElement {
	static int FENUM = 5;
	static String MU   = "木";
	static String HUO  = "火";
	static String TU   = "土";
	static String JIN  = "金";
	static String SHUI = "水";
	static String MU2HE = "甲乙寅卯";
	static String HUO2HE = "丙丁巳午";
	static String TU2HE = "戊己辰丑戌未";
	static String JIN2HE = "庚辛申酉";
	static String SHUI2HE = "壬癸亥子";
	
	static String[] FEOREDER_OK = {"金水", "水木", "木火", "火土", "土金", "金金", "水水", "木木", "火火", "土土"};
	static String[] FEOREDER_FAIL = {"金木", "木土", "土水", "水火", "火金", "金土", "土火", "火木", "木水", "水金"};
	String[] FEValue = {JIN, MU, SHUI, HUO, TU};
	String[] FE2HE = {JIN2HE, MU2HE, SHUI2HE, HUO2HE, TU2HE};
	int feCount[] = new int[FENUM];
	String feYear, feMonth, feDay, feHour;
	
	public void calFiveElement(PersonInfo personInfo){
		calFiveElement(personInfo.lunarYear, personInfo.lunarMonth, personInfo.lunarDay, personInfo.lunarHour);
		personInfo.feYear = this.feYear;
		personInfo.feMonth = this.feMonth;
		personInfo.feDay = this.feDay;
		personInfo.feHour = this.feHour;
		int i;
		for(i=0; i<FENUM; i++)
			personInfo.feCount[i] = this.feCount[i];
	}

	public void calFiveElement(String yearSign, String monthSign, String daySign, String hourSign){
		int i;
		for(i=0; i<FENUM; i++)
			feCount[i] = 0;
		feYear = judgeFiveElement(yearSign.substring(0, 1)) + judgeFiveElement(yearSign.substring(1, 2));
		feMonth = judgeFiveElement(monthSign.substring(0, 1)) + judgeFiveElement(monthSign.substring(1, 2));
		feDay = judgeFiveElement(daySign.substring(0, 1)) + judgeFiveElement(daySign.substring(1, 2));
		feHour = judgeFiveElement(hourSign.substring(0, 1)) + judgeFiveElement(hourSign.substring(1, 2));
	}

	private String judgeFiveElement(String sHE){
		int i;
		String sFE = "";
		for(i=0; i<FENUM; i++){
			// A character in no group returns an empty string and counts nothing.
			if(FE2HE[i].indexOf(sHE)>-1){
				feCount[i]++;
				sFE = FEValue[i];
				break;
			}
		}
		return sFE;
	}
	
	public String[] getFE(){
		// Index 0 collects absent elements, 1 those seen once, 2 twice, and 3 three or more, each
		// in FEValue order. Counts of 金0木2水3火1土2 give 金, 火, 木土 and 水.
		String[] feBalance = {"", "", "", ""};
		for(int i=0; i<FENUM; i++){
			switch(feCount[i]){
			case 0:
				feBalance[0] += FEValue[i];
				break;
			case 1:
				feBalance[1] += FEValue[i];
				break;
			case 2:
				feBalance[2] += FEValue[i];
				break;
			default:
				feBalance[3] += FEValue[i];
				break;
			}
		}
		
		return feBalance;
	}
	
	public String matchOrder(String fe1, String fe2){
		String order = fe1+fe2;
		int i;
		// A blank or repeated second element doubles the joined string, so 金 with an empty fe2
		// gives 金金. Otherwise a pair in FEOREDER_OK is kept, a pair in FEOREDER_FAIL is swapped
		// (金土 becomes 土金), and a pair in neither list comes back unchanged.
		if(fe2.trim().length()==0 || fe1.equals(fe2)){
			order = order + order;
		}else{
			for(i=0; i<FEOREDER_OK.length; i++)
				if(FEOREDER_OK[i].equals(order))
					break;
			if(i < FEOREDER_OK.length)
				return order;
			for(i=0; i<FEOREDER_FAIL.length; i++)
				if(FEOREDER_FAIL[i].equals(order)){
					order = fe2+fe1;
					break;
				}
			for(i=0; i<FEOREDER_FAIL.length; i++)
				if(FEOREDER_FAIL[i].equals(order)){
					order = fe1;
					break;
				}
		}
		return order;
	}
}
