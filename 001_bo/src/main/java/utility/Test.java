/*
 * A command-line entry point that prints the result of CF.isValid and PI.isValid on one fixed
 * string.
 */
package utility;

public class Test {

	
	public static void main(String[] args) {

		System.out.println("03834620480: "+CF.isValid("03834620480"));
		System.out.println("03834620480: "+PI.isValid("03834620480"));
	}

}
