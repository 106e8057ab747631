/*
 * Runs the decompressor end to end on sample/sample.kic and its .name, .seq and .qual streams,
 * copied to a temporary folder so outputs land there. The tests check the .fq file, the --screen
 * output to stdout and the bare "+" line. A separate JVM checks how -v, an unknown option and a
 * missing file end the process.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import bean.KicFileInformationBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs through main, on the sample set: reads of unequal length, a short last k-mer, a
 * lossless -99 k-mer and [10] true.
 */
public class KmerIndexAssemblyDecompressorEntryTest {
	static final String SAMPLE_FASTQ =
		"@r1 sample\nACTGTACGA\n+r1 sample\nIIIIIIIII\n" +
		"@r2 sample\nACNGTAC\n+r2 sample\nII#IIII\n" +
		"@r3 sample\nGGGGGTTTTTCA\n+r3 sample\nIIIIIHHHHH##\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * All four files are copied because the streams are read from the header's path plus ".name",
	 * ".seq" and ".qual".
	 */
	private String copySample() throws Exception {
		for (String suffix : new String[] {"", ".name", ".seq", ".qual"}) {
			Files.copy(Paths.get("sample/sample.kic" + suffix),
					folder.getRoot().toPath().resolve("sample.kic" + suffix));
		}
		return new File(folder.getRoot(), "sample.kic").getPath();
	}

	@Test
	public void decompressesTheSampleToFq() throws Exception {
		String kic = copySample();
		KmerIndexAssemblyDecompressorEntry.main(new String[] {kic});
		// Without --screen the records go to the header path plus ".fq".
		assertEquals(SAMPLE_FASTQ, Files.readString(Paths.get(kic + ".fq")));
	}

	@Test
	public void screenOptionWritesOnlyTheRecordsToStdout() throws Exception {
		String kic = copySample();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// stdout is restored in finally, so a failing run leaves no later test writing into the
		// buffer.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			KmerIndexAssemblyDecompressorEntry.main(new String[] {kic, "--screen"});
		} finally {
			System.setOut(stdout);
		}
		// The platform line separator is changed to "\n" so the comparison holds on any OS.
		assertEquals(SAMPLE_FASTQ, out.toString("UTF-8").replace(System.lineSeparator(), "\n"));
		// With --screen no .fq file may be created.
		assertFalse(new File(kic + ".fq").exists());
	}

	@Test
	public void plainPlusOnThirdLineWithoutRepeatingName() throws Exception {
		KicFileInformationBean kicInfo =
			ExtractKicFileInformation.extractKicFileInformation("sample/sample.kic");
		// [10] is overridden after extraction, so DecompressFiles gets a bean that differs from
		// the header.
		kicInfo.setRepeatingNameOn3rdLine(false);
		String fq = folder.getRoot() + "/out.fq";
		DecompressFiles.decompressFiles("sample/sample.kic", kicInfo, fq, false);
		List<String> lines = Files.readAllLines(Paths.get(fq));
		// 3 records times 4 lines gives 12; indexes 2 and 10 are the third lines of r1 and r3.
		assertEquals(12, lines.size());
		assertEquals("+", lines.get(2));
		assertEquals("+", lines.get(10));
	}

	/**
	 * Starts a fresh JVM on the test classpath because these paths end the process, which would
	 * otherwise stop the test run.
	 */
	private static Process run(String... args) throws Exception {
		String[] command = new String[args.length + 4];
		command[0] = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		command[3] = KmerIndexAssemblyDecompressorEntry.class.getName();
		System.arraycopy(args, 0, command, 4, args.length);
		Process process = new ProcessBuilder(command).start();
		process.waitFor();
		return process;
	}

	private static String text(InputStream in) throws Exception {
		return new String(in.readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	public void versionUsageAndMissingFileEndTheProcess() throws Exception {
		Process version = run("-v");
		assertEquals(0, version.exitValue());
		assertEquals("Version 0.2, last edited on Nov 25th 2015 19:58PM", text(version.getInputStream()).trim());

		Process unknown = run("sample/sample.kic", "-x");
		// An unknown option prints the usage and still exits with 0.
		assertEquals(0, unknown.exitValue());
		assertTrue(text(unknown.getErrorStream()).contains("Unrecognized input: -x"));
		assertTrue(text(unknown.getInputStream()).contains("Basic Usage:\n java -Xmx2000m -jar kid.jar"));

		Path missing = folder.getRoot().toPath().resolve("missing.kic");
		Process absent = run(missing.toString());
		// A missing file goes through GetIO.fail, which prints the path on stderr and exits with
		// 1.
		assertNotEquals(0, absent.exitValue());
		assertTrue(text(absent.getErrorStream()).contains(missing.toString()));
	}
}
