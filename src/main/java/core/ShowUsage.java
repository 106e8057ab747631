/*
 * Prints the program banner with the version string, basic usage, instructions for choosing the
 * input file, the option list and the license notice, then ends the JVM.
 */
package core;

public class ShowUsage {
	/**
	 * versionInfo is placed on the second line of the banner; every caller stops here, whether the
	 * user asked for help or gave bad input.
	 */
	public static void showUsage(String versionInfo) {
		System.out.println(
				"KID (K-mer Index Decompressor), the decompressor for the KIC-generated files.\n" + versionInfo + "\n" +
"+------------------------------------------------------------------------------+\n" +
"Basic Usage:\n" + 
" java -Xmx2000m -jar kid.jar" + " path/to/KIC/file\n" +
"+------------------------------------------------------------------------------+\n" +
"Instructions\n" +
" Please use the .kic file as the input, not the other KIC generated files \n" +
" (e.g., the .kic.seq, .kic.name, .kic.qual, or .assembled.fna)\n" +
" The output file (i.e., the decompressed FASTQ file) will be in the same folder\n" +
" as the input .kic file, with the .fq suffix.\n" + 
"+------------------------------------------------------------------------------+\n" +
"Options\n" + 
" -h|--help : show this help file.\n" + 
" -v|--version : show version information.\n" + 
" -s|--screen : directly output the decompressed FASTQ file to the screen.\n" +
"               (no progress will be reported to the screen)\n" +
"+------------------------------------------------------------------------------+\n" +
"Copyright 2015 Alex Doe & Sam Roe\n" +
"Licensed under the Apache License, Version 2.0 (the \"License\");\n" +
"you may not use this file except in compliance with the License.\n" +
"You may obtain a copy of the License at\n" +
"         http://www.apache.org/licenses/LICENSE-2.0\n" +
"Unless required by applicable law or agreed to in writing, software\n" +
"distributed under the License is distributed on an \"AS IS\" BASIS,\n" +
"WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.\n" +
"See the License for the specific language governing permissions and\n" +
"limitations under the License.\n" + 
"For more information, please contact: info@kmerlab.example\n\n"
		);
		// The exit status is 0 on every call, including after an unrecognized argument. Callers
		// depend on this call never returning, so nothing after a showUsage call in the entry
		// point runs.
		System.exit(0);
	}
}
