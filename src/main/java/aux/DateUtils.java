package aux;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	/**
	 * The current time in the given SimpleDateFormat pattern, e.g. "yyyy.MM.dd G 'at' hh:mm:ss z".
	 */
	public static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
