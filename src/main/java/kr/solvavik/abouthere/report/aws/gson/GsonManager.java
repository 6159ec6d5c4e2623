package kr.solvavik.abouthere.report.aws.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kr.solvavik.abouthere.report.aws.gson.converter.AwsDateTimeTypeConverter;
import kr.solvavik.abouthere.report.aws.gson.converter.DoubleTypeConverter;
import kr.solvavik.abouthere.report.aws.gson.converter.FloatTypeConverter;
import kr.solvavik.abouthere.report.aws.gson.converter.IntegerTypeConverter;
import kr.solvavik.abouthere.report.aws.gson.converter.LongTypeConverter;
import kr.solvavik.abouthere.report.aws.gson.converter.StringTypeConverter;

import org.joda.time.DateTime;

/**
 * The Gson that writes the reports sent to AWS, with the converters beside it: unset (empty or
 * non-positive) values become null and dates keep only the day. Lists go through it element by
 * element (ListTypeConverter hands non-empty lists back here), so the list converter itself is
 * not registered.
 */
public class GsonManager {

	private static Gson instance;

	public static synchronized Gson getInstance() {
		if (instance == null) {
			instance = new GsonBuilder()
					.registerTypeAdapter(DateTime.class, new AwsDateTimeTypeConverter())
					.registerTypeAdapter(Double.class, new DoubleTypeConverter())
					.registerTypeAdapter(Float.class, new FloatTypeConverter())
					.registerTypeAdapter(Integer.class, new IntegerTypeConverter())
					.registerTypeAdapter(Long.class, new LongTypeConverter())
					.registerTypeAdapter(String.class, new StringTypeConverter())
					.create();
		}
		return instance;
	}
}
