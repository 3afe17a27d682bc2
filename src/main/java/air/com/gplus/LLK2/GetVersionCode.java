/*
 * Prints the fixed version string 1.0.0 to standard output.
 */
package air.com.gplus.LLK2;

/**
 * 输出版本号
 */
							
public class GetVersionCode {
	public static void main(String args[]){
		String version="1.0.0";
		System.out.println(version);
	}
}
