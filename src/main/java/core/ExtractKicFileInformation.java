/*
 * Reads the .kic metadata text into a KicFileInformationBean. Lines starting with # and lines
 * without a tab-separated value are skipped. Each remaining line is dispatched on a bracketed key
 * prefix such as [3] to one setter. Unknown keys are ignored, and a key that never appears leaves
 * the bean's own default in place.
 */
package core;

import aux.GetIO;

import bean.KicFileInformationBean;

import java.util.Scanner;

public class ExtractKicFileInformation {
	public static KicFileInformationBean 
		extractKicFileInformation
		(String inputKicFilelocation) 
{

Scanner input = GetIO.getTextInput(inputKicFilelocation);

String temp = null;
String [] tempArray = null;

KicFileInformationBean kicInfo = new KicFileInformationBean();

while (input.hasNext()) {
	temp = input.nextLine().trim();

	if (temp.startsWith("#")) {
		continue;
	}

	tempArray = temp.split("\\t");

	// split drops trailing empty strings, so a line holding "[3]" followed only by a tab also has
	// length 1 and is skipped.
	if (tempArray.length < 2) {
		continue;
	}

	if (tempArray[0].startsWith("[0]")) {
		if (tempArray[1].matches("FASTQlossy")) {
			kicInfo.setLossless(false);
		} else if (tempArray[1].matches("FASTQlossless")) {
			kicInfo.setLossless(true); 
		}
	} else if (tempArray[0].startsWith("[1]") && !tempArray[0].startsWith("[10]")) {
		// "[10]" also starts with "[1]", so it is excluded here to reach the last branch.
		kicInfo.setAssemblyKmerLength(Integer.parseInt(tempArray[1])); 
	} else if (tempArray[0].startsWith("[2]")) {
		kicInfo.setDirectCompressionKmerLength(
				Integer.parseInt(tempArray[1])); 
	} else if (tempArray[0].startsWith("[3]")) {
		kicInfo.setCompressionMode(
				Integer.parseInt(tempArray[1])); 
	} else if (tempArray[0].startsWith("[4]")) {
		kicInfo.setDataMode(tempArray[1]); 
	} else if (tempArray[0].startsWith("[5]")) {
		kicInfo.setAverageReadLength(
				Integer.parseInt(tempArray[1])); 
	} else if (tempArray[0].startsWith("[6]")) {
		kicInfo.setTotalNumOfReads(
				Long.parseLong(tempArray[1])); 
	} else if (tempArray[0].startsWith("[7]")) {
		kicInfo.setMaxQualVal(
				Integer.parseInt(tempArray[1])); 
	} else if (tempArray[0].startsWith("[8]")) {
		kicInfo.setMinQualVal(
				Integer.parseInt(tempArray[1])); 
	} else if (tempArray[0].startsWith("[9]")) {
		// parseBoolean gives false for any value other than "true", ignoring case.
		kicInfo.setReadsOfEqualLength(
				Boolean.parseBoolean(tempArray[1])); 
	} else if (tempArray[0].startsWith("[10]")) {
		kicInfo.setRepeatingNameOn3rdLine(
				Boolean.parseBoolean(tempArray[1])); 
	}
}

input.close();

return kicInfo;
}
}
