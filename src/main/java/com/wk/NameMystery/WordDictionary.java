/*
 * Loads a character dictionary whose lines are decrypted with CryptDES and split into seven
 * comma-separated fields, keeping rows in a Vector in file order and mapping each character to its
 * row index. Lookups by character go through that map, while searches by five-element value and
 * stroke count scan the Vector and stop at the first larger stroke count. wordRhythm combines rows
 * to reject a surname and given name whose adjacent tones or finals repeat or whose sorted
 * initials contain a listed clash.
 */
package com.wk.NameMystery;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

public class WordDictionary {
	/**
	 * One dictionary row, filled positionally from the seven split fields in writeVectorWordTable.
	 */
	class WordTable {
		String word;
		String traditionWord;
		String pinyin;
		String shengdiao;
		String fiveElement;
		int strokeNum;
		String feature; // 1代表男字，2代表女字

		WordTable(String word, String traditionWord, String pinyin,
                  String shengdiao, String fiveElement, int strokeNum,
                  String feature) {
			this.word = word;
			this.traditionWord = traditionWord;
			this.pinyin = pinyin;
			this.shengdiao = shengdiao;
			this.fiveElement = fiveElement;
			this.strokeNum = strokeNum;
			this.feature = feature;
		}
	}

	static String SEED = "wk@2012%"; // 密码种子
	static String splitStr = ","; // 字典文件中间分隔符
	static String[] INITIALS = { "b", "p", "m", "f", "d", "t", "n", "l", "g",
			"k", "h", "j", "q", "x", "r", "z", "c", "s", "y", "w", "zh", "ch",
			"sh" }; // 声母
	/**
	 * Each entry is matched as a substring of the name's sorted, joined initials, so every initial
	 * in an entry must occur in the name, e.g. d and t sort to dt.
	 */
	static String[] BADINITIALS = { "bmp", "dt", "ln", "ghk", "jqx",
			"chshzh", "csz" }; // 无效声母组合
	static String[] FINALS = { "a", "o", "e", "i", "u", "v", "ai", "ei", "ui",
			"ao", "ou", "iu", "ie", "ue", "er", "an", "en", "in", "un", "vn",
			"ang", "eng", "ing", "ong" }; // 韵母

	/**
	 * wordToPos stores indexes into this Vector, so rows must only be appended.
	 */
	Vector<WordTable> vectorWordTable = new Vector<WordTable>();
	HashMap<String, Integer> wordToPos = new HashMap<String, Integer>();

	/**
	 * Reads the dictionary through a path relative to the working directory, which resolves only
	 * when run from the module root, as the unit tests do.
	 */
	WordDictionary() {
		initWordTable();
	}

	/**
	 * Each line of the raw resource is one encrypted row, decrypted with SEED before parsing; any
	 * exception is printed and ends loading, keeping the rows read so far.
	 */
	WordDictionary(Context ctl) {
		InputStreamReader reader;
		try {
			InputStream in = ctl.getResources().openRawResource(R.raw.worddict);
			reader = new InputStreamReader(in);
			BufferedReader bufReader = new BufferedReader(reader, 8 * 1024 * 1024);
			String tempString = null;
			while ((tempString = bufReader.readLine()) != null) {
				tempString = CryptDES.decrypt(SEED, tempString);
				writeVectorWordTable(tempString);
			}
			bufReader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 获取笔画数
	 */
	public int getStrokeNum(String word) {
		// -1 marks a character not in the dictionary.
		int result = -1;
		Integer pos = wordToPos.get(word);
		if (pos != null) {
			result = vectorWordTable.get(pos.intValue()).strokeNum;
		}
		return result;
	}

	/*
	 * 根据字查询五行、笔画，
	 */
	public String getNameFEAndNum(String word) {
		String result = "";
		Integer pos = wordToPos.get(word);
		if (pos != null) {
			// Element and count are joined as text, so element 水 with 16 strokes gives 水16; an
			// unknown character gives an empty string.
			result = vectorWordTable.get(pos.intValue()).fiveElement
					+ vectorWordTable.get(pos.intValue()).strokeNum;

		}
		return result;
	}

	/*
	 * 根据五行，笔画获取列表的字
	 */
	public String getWord(String fiveElement, int strokeNum) {
		String result = "";
		int size = vectorWordTable.size();
		// Matching characters are concatenated in table order with no separator.
		for (int i = 0; i < size; i++) {
			if (vectorWordTable.get(i).strokeNum == strokeNum
					&& vectorWordTable.get(i).fiveElement.equals(fiveElement)) {
				result += vectorWordTable.get(i).word;
			}
			// Stopping past the requested count skips later matches unless rows are sorted by
			// stroke count ascending.
			if (vectorWordTable.get(i).strokeNum > strokeNum) {
				break;
			}
		}
		return result;
	}

	/*
	 * 根据五行，笔画，性别获取列表的字
	 */
	public String getWord(String fiveElement, int strokeNum, int sex) {
		String result = "";
		String sexStr;
		// Sex 0 selects feature 1; any other value selects feature 2.
		if (sex == 0) {
			sexStr = "1";
		} else {
			sexStr = "2";
		}

		int size = vectorWordTable.size();
		for (int i = 0; i < size; i++) {
			if (vectorWordTable.get(i).strokeNum == strokeNum
					&& vectorWordTable.get(i).fiveElement.equals(fiveElement)
					&& vectorWordTable.get(i).feature.equals(sexStr)) {
				result += vectorWordTable.get(i).word;
			}
			if (vectorWordTable.get(i).strokeNum > strokeNum) {
				break;
			}
		}
		return result;
	}

	/*
	 * 初始化字典，将所有字放到Vector中
	 */
	private void initWordTable() {
		BufferedReader reader = null;
		try {
			File file = new File(
					"src/main/res/raw/worddict");
			reader = new BufferedReader(new FileReader(file));
			String tempString = null;

			// 一次读入一行，直到读入null为文件结束
			while ((tempString = reader.readLine()) != null) {
				tempString = CryptDES.decrypt(SEED, tempString);
				writeVectorWordTable(tempString);
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e1) {
				}
			}
		}
	}

	private void writeVectorWordTable(String lineText) {
		// Rows without exactly seven fields are skipped; split drops trailing empty fields, so an
		// empty last field also skips the row. A non-numeric stroke field throws to the caller's
		// catch.
		String currContent[] = lineText.split(splitStr);
		if (currContent.length == 7) {
			WordTable wordTable = new WordTable(currContent[0],
					currContent[1], currContent[2], currContent[3],
					currContent[4], Integer.parseInt(currContent[5]),
					currContent[6]);
			vectorWordTable.add(wordTable);
			// A repeated character keeps both rows, but the map points at the later one.
			wordToPos.put(currContent[0], (vectorWordTable.size() - 1));
		}
	}

	/*
	 * 判断名是否符合韵律
	 */
	public boolean wordRhythm(String lastName, String word1,
                              String word2) {
		// Returns false before any lookup when the surname is not one or two characters or the
		// first given character is not exactly one.
		if (lastName.length() < 1 || lastName.length() > 2
				|| word1.length() != 1) {
			return false;
		}
		boolean singleLastName = true;

		// Four slots fit the most characters collected: two surname plus two given.
		Integer[] iPos = { -1, -1, -1, -1 };
		String[] wordInitials = { "", "", "", "" }; // 每个字的声母
		String[] wordFinals = { "", "", "", "" }; // 每个字的韵脚
		int namePos = 0; // 名字位数

		int i = 0;
		if (lastName.length() == 1) {
			singleLastName = true;
		} else {
			singleLastName = false;
		}

		// 获取姓名每个字的位置
		if (singleLastName) {
			namePos = getWordPos(iPos, namePos, lastName);
		} else {
			namePos = getWordPos(iPos, namePos, lastName.substring(0, 1));
			namePos = getWordPos(iPos, namePos, lastName.substring(1, 2));
		}
		// getWordPos advances only for single characters found in the map, so unknown characters
		// are left out and namePos can be below the name length.
		namePos = getWordPos(iPos, namePos, word1);

		// A doubled given name is checked as if it had one given character.
		if (!word1.equals(word2)) {
			namePos = getWordPos(iPos, namePos, word2);
		}

		// 判断是否有一样的声调
		i = 0;
		// With a two-character surname the loop starts at its second character, so the two surname
		// characters are never compared; each step compares one character with the next.
		if (!singleLastName) {
			i = 1;
		}

		for (; i < namePos; i++) {
			if (i + 1 < namePos
					&& vectorWordTable.get(iPos[i]).shengdiao
							.equals(vectorWordTable.get(iPos[i + 1]).shengdiao)) {
				return false;
			}
		}

		// 分开声母、韵脚
		for (i = 0; i < namePos; i++) {
			splitInitialsFinals(wordInitials, wordFinals, i,
					vectorWordTable.get(iPos[i]).pinyin);
		}

		// 对声母按字母顺序排列并判断是否符合韵律
		String[] orderInitials = new String[namePos];
		for (i = 0; i < namePos; i++)
			orderInitials[i] = wordInitials[i];
		Arrays.sort(orderInitials);

		String orderStr = "";
		for (i = 0; i < namePos; i++)
			orderStr += orderInitials[i];

		// 判断是否为无效声母组合
		for (i = 0; i < BADINITIALS.length; i++) {
			if (orderStr.indexOf(BADINITIALS[i]) >= 0) {
				return false;
			}
		}

		// 判断韵脚是否相同
		for (i = 0; i < namePos; i++) {
			if (i + 1 < namePos && wordFinals[i].equals(wordFinals[i + 1])) {
				return false;
			}
		}

		return true;
	}

	// 获取字的位置
	private int getWordPos(Integer[] wordPos, int currPos, String word) {
		// Stores the row index of a one-character word at currPos and returns the next free slot;
		// otherwise returns currPos unchanged.
		Integer tmpPos;
		if (word.length() == 1) {
			tmpPos = wordToPos.get(word);
			if (tmpPos != null) {
				wordPos[currPos] = tmpPos;
				currPos++;
			}
		}
		return currPos;
	}

	// 拆分拼音的声母和韵母
	private void splitInitialsFinals(String[] initials, String[] finals,
                                     int pos, String pingyin) {
		boolean isFindInitial = false;
		int i = 0;
		// Scanning from the end tries zh, ch and sh before z, c and s, so the two-letter initial
		// wins.
		for (i = INITIALS.length - 1; i >= 0; i--) {
			if (pingyin.length() >= INITIALS[i].length()
					&& pingyin.substring(0, INITIALS[i].length()).equals(
							INITIALS[i])) {
				initials[pos] = INITIALS[i];
				finals[pos] = pingyin.substring(INITIALS[i].length());

				isFindInitial = true;
				break;
			}
		}

		if (!isFindInitial) {
			finals[pos] = pingyin;
		} else {
			// The remainder is kept if it equals a final met first in this backward scan,
			// otherwise it is cut to the first final it ends with, e.g. iang becomes ang; with no
			// initial the whole pinyin stays unreduced.
			for (i = FINALS.length - 1; i >= 0; i--) {
				if (finals[pos].length() >= FINALS[i].length()) {
					if (finals[pos].equals(FINALS[i])) {
						break;
					}
					if (finals[pos].substring(
							finals[pos].length() - FINALS[i].length()).equals(
							FINALS[i])) {
						finals[pos] = FINALS[i];
						break;
					}
				}
			}
		}
	}
}
