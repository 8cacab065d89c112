package com.lantaza.utility;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFPicture;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.ss.usermodel.Workbook;

/** Immagine posta in un foglio Excel a partire da una cella, con larghezza e altezza date. */
public class HSSFDimensionedImage {

	/**
	 * Pone il file immagine (png o jpeg) nella cella di colonna x e riga y, largo width e alto
	 * height pixel, moltiplicati per scale.
	 */
	public void addImageToSheet(int x, int y, HSSFSheet sheet, String filename, int width, double height, int scale) throws IOException {
		byte[] bytes = Files.readAllBytes(Paths.get(filename));
		int type = filename.toLowerCase().endsWith(".png") ? Workbook.PICTURE_TYPE_PNG : Workbook.PICTURE_TYPE_JPEG;
		int index = sheet.getWorkbook().addPicture(bytes, type);
		HSSFPatriarch patriarch = sheet.createDrawingPatriarch();
		HSSFClientAnchor anchor = new HSSFClientAnchor(0, 0, 0, 0, (short) x, y, (short) x, y);
		HSSFPicture picture = patriarch.createPicture(anchor, index);
		java.awt.Dimension original = picture.getImageDimension();
		picture.resize(width * scale / original.getWidth(), height * scale / original.getHeight());
	}
}
