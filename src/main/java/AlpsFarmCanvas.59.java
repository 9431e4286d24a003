import com.nokia.mid.ui.FullCanvas;
import java.lang.reflect.Array;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen canvas holding shared loaders for '|'-separated number tables under /DAT and drawing
 * helpers. Most helpers add the scroll offsets SC_X and SC_Y; the Object* helpers use raw screen
 * coordinates.
 */
class AlpsFarmCanvas extends FullCanvas implements Runnable {
    static int G_STATE;
    static int WIDTH;
    static int HEIGHT;
    static int SC_X;
    static int SC_Y;
    Image[] PublicImg;
    byte[][] MapTile;
    Graphics g;
    byte SECTION_1;

    /**
     * Parses /DAT/<FileName>.dat into Int_1 when it is non-null, otherwise into Int_2. Every value
     * must end with "\r\n", and a last value with no trailing '\r' is never stored. The arrays
     * must already be big enough: an index out of range or a non-numeric token throws, is caught,
     * and leaves the arrays partly filled.
     */
    public void INT_LOAD(int Int_1[], int Int_2[][], String FileName) {
        try {
            int T_Count[] = new int[4];
            byte[] buffer = ResourceWrite("/DAT/" + FileName + ".dat");

            // T_Count[0] is where the current token starts, T_Count[1] its length plus one,
            // T_Count[2] the column and T_Count[3] the row. Starting at 1 makes the first token
            // match the later ones, whose count also takes in the '\n' before them.
            T_Count[1] = 1;
            if (Int_1 != null) { // 1차원
                for (int i = 0; i < buffer.length; i++) {
                    if (buffer[i] == '\r') {
                        Int_1[T_Count[2]++] = Integer
                                .parseInt(new String(buffer, T_Count[0], T_Count[1] - 1));
                        // Skips the value, the '\r' and the '\n'. For example, "12\r\n34\r\n"
                        // stores 12 from offset 0, and the next token starts at offset 4.
                        T_Count[0] += (T_Count[1] + 1);
                        T_Count[1] = 0;
                    } else {
                        T_Count[1]++;
                    }
                }
            } else { // 2차원
                for (int i = 0; i < buffer.length; i++) {
                    if (buffer[i] == '|') {
                        // For example, in "1|2\r\n" the '|' stores 1 and moves the start past the
                        // '|' to offset 2. The count goes back to 1 because no '\n' follows a '|'.
                        Int_2[T_Count[3]][T_Count[2]++] = Integer
                                .parseInt(new String(buffer, T_Count[0], T_Count[1] - 1));
                        T_Count[0] += T_Count[1];
                        T_Count[1] = 1;
                    } else if (buffer[i] == '\r') {
                        Int_2[T_Count[3]++][T_Count[2]] = Integer
                                .parseInt(new String(buffer, T_Count[0], T_Count[1] - 1));
                        T_Count[0] += (T_Count[1] + 1);
                        T_Count[2] = 0;
                        T_Count[1] = 0;
                    } else {
                        T_Count[1]++;
                    }
                }
            }
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        catch (OutOfMemoryError err) {
            // After an OutOfMemoryError, IMAGE_NULL is called and the whole file is parsed again
            // from the start with the same arguments. There is no limit on retries.
            err.printStackTrace();
            IMAGE_NULL();
            INT_LOAD(Int_1, Int_2, FileName);
        }
    }

    /**
     * Same format and rules as INT_LOAD. Each value is cast to byte, so values outside -128..127
     * wrap, e.g. 200 is stored as -56.
     */
    public void BYTE_LOAD(byte Byte_1[], byte Byte_2[][], String FileName) {
        try {
            int T_Count[] = new int[4];
            byte[] buffer = ResourceWrite("/DAT/" + FileName + ".dat");

            T_Count[1] = 1;
            if (Byte_1 != null) { // 1차원
                for (int i = 0; i < buffer.length; i++) {
                    if (buffer[i] == '\r') {
                        Byte_1[T_Count[2]++] = (byte) Integer
                                .parseInt(new String(buffer, T_Count[0], T_Count[1] - 1));
                        T_Count[0] += (T_Count[1] + 1);
                        T_Count[1] = 0;
                    } else {
                        T_Count[1]++;
                    }
                }
            } else { // 2차원
                for (int i = 0; i < buffer.length; i++) {
                    if (buffer[i] == '|') {
                        Byte_2[T_Count[3]][T_Count[2]++] = (byte) Integer
                                .parseInt(new String(buffer, T_Count[0], T_Count[1] - 1));
                        T_Count[0] += T_Count[1];
                        T_Count[1] = 1;
                    } else if (buffer[i] == '\r') {
                        Byte_2[T_Count[3]++][T_Count[2]] = (byte) Integer
                                .parseInt(new String(buffer, T_Count[0], T_Count[1] - 1));
                        T_Count[0] += (T_Count[1] + 1);
                        T_Count[2] = 0;
                        T_Count[1] = 0;
                    } else {
                        T_Count[1]++;
                    }
                }
            }
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        catch (OutOfMemoryError err) {
            err.printStackTrace();
            IMAGE_NULL();
            BYTE_LOAD(Byte_1, Byte_2, FileName);
        }
    }

    public void MAPTILE_LOAD(String FileName) {
        //  /DAT/<FileName>.dat를 읽어서 MapTile[][]에 삽입
        try {
            int T_Count[] = new int[4];
            byte[] buffer = ResourceWrite("/DAT/" + FileName + ".dat");

            int Map_W = 0;
            int Map_H = 0;
            T_Count[1] = 1;

            for (int i = 0; i < buffer.length; i++) {
                // Map_W counts every '\r', which is the number of rows. Map_H counts only the '|'
                // before the first '\r', which is the columns minus one. For example,
                // "1|2|3\r\n4|5|6\r\n" gives Map_W 2, Map_H 2 and a 2 x 3 MapTile.
                if (Map_W != 0 || buffer[i] != '|') {
                    if (buffer[i] == '\r')
                        Map_W++;
                } else
                    Map_H++;
            }

            int V_SIZE[] = new int[2];
            V_SIZE[0] = Map_W;
            V_SIZE[1] = Map_H + 1;
            // MapTile is indexed [row][column], so the first dimension is the line count even
            // though it is named Map_W. Every row must hold no more values than the first; a
            // longer row throws, is caught, and leaves MapTile partly filled.
            MapTile = (byte[][]) Array.newInstance(byte.class, V_SIZE);

            for (int i = 0; i < buffer.length; i++) {
                if (buffer[i] == '|') {
                    MapTile[T_Count[3]][T_Count[2]++] = (byte) Integer
                            .parseInt(new String(buffer, T_Count[0], T_Count[1] - 1));
                    T_Count[0] += T_Count[1];
                    T_Count[1] = 1;
                } else if (buffer[i] == '\r') {
                    MapTile[T_Count[3]++][T_Count[2]] = (byte) Integer
                            .parseInt(new String(buffer, T_Count[0], T_Count[1] - 1));
                    T_Count[0] += (T_Count[1] + 1);
                    T_Count[2] = 0;
                    T_Count[1] = 0;
                } else {
                    T_Count[1]++;
                }
            }
            Runtime.getRuntime().gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        catch (OutOfMemoryError err) {
            err.printStackTrace();
            IMAGE_NULL();
            MAPTILE_LOAD(FileName);
        }
    }

    /**
     * Reads four bytes at nOffSet as a big-endian int, so nOffSet + 3 must lie inside byBuf.
     * Masking with 0xff stops sign extension: {0x00, 0x00, 0x01, 0x02} gives 258 and four 0xFF
     * bytes give -1.
     */
    public static int GetInt32(byte[] byBuf, int nOffSet) {
        return (byBuf[nOffSet + 0] & 0xff) << 24 | (byBuf[nOffSet + 1] & 0xff) << 16 | (byBuf[nOffSet + 2] & 0xff) << 8
                | byBuf[nOffSet + 3] & 0xff;

    }

    /**
     * Loads PublicImg[Num] only while it is null. Num is turned into a group name ImageN plus an
     * index Num0 inside that group. The range bounds are exclusive, so a number between ranges
     * (such as 110, 111 or 156..158) leaves NumName null and Num0 0.
     */
    public void DrawImageLoad(int Num) {
        Image image = PublicImg[Num];
        try {
            if (image == null) {
                // 이미지 번호를 리소스 이름과 그 안의 번호로 변환
                int Num0 = 0;
                String NumName = null;
                if (0 < Num && Num < 110) {
                    NumName = "Image";
                    
                    if (Num == 99) Num0 = 90;
                    else if (Num == 103) Num0 = 91;
                    else if (Num == 100 || Num == 101) Num0 = Num - 3;
                    else if (Num == 102) Num0 = 0;
                    else if (104 <= Num) return;
                    else Num0 = Num;
                } else if (111 < Num && Num < 156) {
                    NumName = "Image0";  
                    // Four bands with different offsets: 113 gives 1, 130 gives 14 and 150 gives
                    // 26. Some indices are shared, e.g. 122 and 126 both give 10.
                    if (Num < 126) Num0 = Num - 112;
                    else if (Num < 136) Num0 = Num - 116;
                    else if (Num < 146) Num0 = Num - 120;
                    else if (Num < 156) Num0 = Num - 124;
                } else if (158 < Num && Num < 289) {
                    NumName = "Image1"; 
                    switch (Num) {
                        case 264:Num0 = Num - 164;break;
                        case 265:Num0 = Num - 167;break;
                        case 266:Num0 = Num - 176;break;
                        case 268:Num0 = Num - 180;break;
                        case 270:Num0 = Num - 190;break;
                        case 271:Num0 = Num - 193;break;
                        case 272:Num0 = Num - 202;break;
                        case 273:Num0 = Num - 205;break;
                        case 274:Num0 = Num - 214;break;
                        case 275:Num0 = Num - 217;break;
                        case 276:Num0 = Num - 226;break;
                        case 278:Num0 = Num - 230;break;
                        case 280:Num0 = Num - 240;break;
                        case 281:Num0 = Num - 243;break;
                        case 282:Num0 = Num - 252;break;
                        case 283:Num0 = Num - 255;break;
                        case 284:Num0 = Num - 264;break;
                        case 285:Num0 = Num - 267;break;
                        case 286:Num0 = Num - 276;break;
                        case 288:Num0 = Num - 280;break;
                        // Numbers not listed map from 159 upward, e.g. 200 gives 41. Listed
                        // numbers get a fixed index, e.g. 264 gives 100.
                        default:Num0 = Num - 159;break;
                    }
                } else if (296 < Num && Num < 378) {
                    NumName = "Image2"; Num0 = Num - 297;
                } else if (380 < Num && Num < 633) {
                    NumName = "Image3";
                    Num0 = Num - 381;
                } else if (634 < Num && Num < 696) {
                    NumName = "Image4";
                    Num0 = Num - 635;
                } else if (696 < Num && Num < 748) {
                    NumName = "Image5"; 
                    Num0 = Num - 697;
                } else if (748 < Num && Num < 765) {
                    NumName = "Image6"; 
                    Num0 = Num - 749;
                } else if (767 < Num && Num < 983) {
                    NumName = "Image7";
                    // 981 gives index 208; every other number from 768 to 982 gives Num - 768.
                    if (Num == 981) Num0 = Num - 773;
                    else Num0 = Num - 768;
                } else if (983 < Num && Num < 1022) {
                    NumName = "Image8";
                    if (Num == 1021) Num0 = 1;
                    else if (Num == 1020) Num0 = 3;
                    else if (Num == 1019) Num0 = 8;
                    else if (Num == 1018) Num0 = 24;
                    else if (Num == 1017) Num0 = 26;
                    else if (Num == 1015) Num0 = 5;
                    else Num0 = Num - 984;
                } else if (1025 < Num && Num < 1208) {
                    NumName = "Image9";
                    if (Num == 1207) Num0 = 2;
                    else if (Num == 1206) Num0 = 4;
                    else if (Num == 1205) Num0 = 30;
                    else if (Num == 1204) Num0 = 32;
                    else if (Num == 1203) Num0 = 34;
                    else Num0 = Num - 1026;
                } else if (1209 < Num && Num < 1268) {
                    NumName = "Image10"; 
                    Num0 = Num - 1210;
                } else if (1270 < Num && Num < 1284) {
                    NumName = "Image11"; 
                    Num0 = Num - 1271;
                } else if (1291 < Num && Num < 1339) {
                    NumName = "Image12"; 
                    Num0 = Num - 1292;
                } else if (1340 < Num && Num < 1366) {
                    NumName = "Image13"; 
                    Num0 = Num - 1341;
                } else if (1367 < Num && Num < 1394) {
                    NumName = "Image14"; 
                    if (Num == 1392) Num0 = 8;
                    else if (Num == 1393) Num0 = 9;
                    else Num0 = Num - 1368;
                } else if (1399 < Num && Num < 1529) {
                    NumName = "Image15"; 
                    if (Num == 1486) Num0 = 7;
                    else if (Num == 1512) Num0 = 8;
                    else if (1498 < Num && Num < 1502) Num0 = Num - 1432;
                    else if (Num == 1523) Num0 = Num - 1463;
                    else if (Num == 1528) Num0 = Num - 1509;
                    else if (1523 < Num && Num < 1528) Num0 = Num - 1474;
                    else if (1469 < Num && Num < 1476) Num0 = Num - 1409;
                    else if (1485 < Num && Num < 1492) Num0 = Num - 1419;
                    else if (1495 < Num && Num < 1502) Num0 = Num - 1423;
                    else if (1508 < Num && Num < 1512) Num0 = Num - 1439;
                    else Num0 = Num - 1400;
                } else if (1534 < Num && Num < 1600) {
                    NumName = "Image16";
                    if (Num == 1599) Num0 = 23;
                    else if (Num == 1595) Num0 = 21;
                    else if (Num == 1596) Num0 = 22;
                    else Num0 = Num - 1535;
                } else if (1601 < Num && Num < 1618) {
                    NumName = "Image17";
                    Num0 = Num - 1602;
                } else if (1619 < Num && Num < 1687) {
                    NumName = "Image18"; 
                    switch (Num) {
                        case 1681:Num0 = 53;break;
                        case 1682:Num0 = 52;break;
                        case 1686:Num0 = 51;break;
                        default:Num0 = Num - 1620;break;
                    }
                } else if (1691 < Num && Num < 1773) {
                    NumName = "Image19";
                    Num0 = Num - 1692;
                } else if (1775 < Num && Num < 1854) {
                    NumName = "Image20";
                    if (Num == 1776) Num0 = 47;
                    else if (Num == 1785) Num0 = 48;
                    else if (Num == 1794) Num0 = 49;
                    else Num0 = Num - 1800;
                } else if (1862 < Num && Num < 1956) {
                    NumName = "Image21"; 
                    // The upper bands are shifted: 1949..1955 give 29..35 and 1932..1948 give
                    // 49..65.
                    if (Num > 1948 && Num < 1956) Num0 = Num - 1920;
                    else if (Num > 1931 && Num < 1949) Num0 = Num - 1883;
                    else Num0 = Num - 1863;
                    
                } else if (1956 < Num && Num < 2025) {
                    NumName = "Image22"; 

                    if (Num == 2012) Num0 = 48;
                    else if (Num == 2016) Num0 = 57;
                    else if (Num == 2019) Num0 = 25;
                    else if (Num == 2020) Num0 = 26;                       
                    else if (Num == 2021) Num0 = 19;                       
                    else if (Num == 2015) Num0 = 23;                       
                    else if (Num == 2024) Num0 = 24;                       
                    else Num0 = Num - 1957;
                }
                LoadResImages(PublicImg, NumName, Num0, 1, Num);
            }

        } catch (Exception e) {
            // Any Exception, not only OutOfMemoryError, calls IMAGE_NULL and retries the load with
            // the same Num.
            e.printStackTrace();
            IMAGE_NULL();
            DrawImageLoad(Num);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            IMAGE_NULL();
            DrawImageLoad(Num);
        }
    }

    /**
     * Draws relative to the scroll offset. While G_STATE is 1, the y position depends on
     * SECTION_1: 3 or 4 draws as given, 6 moves the image up 12 pixels, and any other value moves
     * it down 8.
     */
    public void DrawImage(int X, int Y, int Num) {
        try {
            DrawImageLoad(Num);
            if (G_STATE == 1) {
                if (SECTION_1 == 3 || SECTION_1 == 4) {
                    g.drawImage(PublicImg[Num], SC_X + X, SC_Y + Y, g.TOP | g.LEFT);
                } else if (SECTION_1 == 6) {
                    g.drawImage(PublicImg[Num], SC_X + X, SC_Y + Y - 12, g.TOP | g.LEFT);
                } else {
                    g.drawImage(PublicImg[Num], SC_X + X, SC_Y + Y + 8, g.TOP | g.LEFT);
                }
            } else {
                g.drawImage(PublicImg[Num], SC_X + X, SC_Y + Y, g.TOP | g.LEFT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            IMAGE_NULL();
            DrawImage(X, Y, Num);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            IMAGE_NULL();
            DrawImage(X, Y, Num);
        }
    }

    /**
     * Mirrors PublicImg[Num] left to right by drawing it once per pixel column through a
     * one-pixel-wide clip, so a W-wide image costs W draw calls.
     */
    public void DrawImageREV(int X, int Y, int Num) {
        try { 
            DrawImageLoad(Num);
            int W = PublicImg[Num].getWidth();
            int H = PublicImg[Num].getHeight();
            X = X + W;
            int SC_Count = W + 1;
            // draws the image mirrored, one pixel column at a time
            for (int SC = 0; SC < SC_Count && X - SC + SC_X >= 0; SC++) {
                g.setClip(X - SC + SC_X, SC_Y + Y, 1, H);
                g.drawImage(PublicImg[Num], X - (SC << 1) + SC_X, SC_Y + Y, g.TOP | g.LEFT);
            }
            // Resets the clip to the whole screen, not to any clip set before the call.
            g.setClip(0, 0, WIDTH, HEIGHT);
        } catch (Exception e) {
            e.printStackTrace();
            IMAGE_NULL();
            DrawImageREV(X, Y, Num);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            IMAGE_NULL();
            DrawImageREV(X, Y, Num);
        }
    }

    /**
     * Like DrawImage but in raw screen coordinates, with no scroll offset and no SECTION_1 shift.
     */
    public void ObjectImage(int X, int Y, int Num) {
        try {
            DrawImageLoad(Num);
            g.drawImage(PublicImg[Num], X, Y, g.TOP | g.LEFT);
        } catch (Exception e) {
            e.printStackTrace();
            IMAGE_NULL();
            ObjectImage(X, Y, Num);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            IMAGE_NULL();
            ObjectImage(X, Y, Num);
        }
    }

    /**
     * Same column-by-column mirroring as DrawImageREV, in raw screen coordinates.
     */
    public void ObjectImageREV(int X, int Y, int Num) {
        try { 
            DrawImageLoad(Num);
            int W = PublicImg[Num].getWidth();
            int H = PublicImg[Num].getHeight();
            X = X + W;
            int SC_Count = W + 1;
            // draws the image mirrored, one pixel column at a time
            for (int SC = 0; SC < SC_Count && X - SC >= 0; SC++) {
                g.setClip(X - SC, Y, 1, H);
                g.drawImage(PublicImg[Num], X - (SC << 1), Y, g.TOP | g.LEFT);
            }
            g.setClip(0, 0, WIDTH, HEIGHT);
        } catch (Exception e) {
            e.printStackTrace();
            IMAGE_NULL();
            ObjectImageREV(X, Y, Num);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            IMAGE_NULL();
            ObjectImageREV(X, Y, Num);
        }
    }

    public void AlphaFillArc(int X, int Y, int width, int height, int R, int G, int B, int T_Alpha) {
        try {
            FillArc(X, Y, width, height, 360, R, G, B);
        } catch (Exception e) {
            e.printStackTrace();
            IMAGE_NULL();
            FillArc(X, Y, width, height, 360, R, G, B);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            IMAGE_NULL();
            FillArc(X, Y, width, height, 360, R, G, B);
        }
    }

    public void AlphaRect(int X, int Y, int width, int height, int R, int G, int B, int T_Alpha) {
        try {
            FillRect(X, Y, width, height, R, G, B);
        } catch (Exception e) {
            e.printStackTrace();
            IMAGE_NULL();
            FillRect(X, Y, width, height, R, G, B);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            IMAGE_NULL();
            FillRect(X, Y, width, height, R, G, B);
        }
    }

    public void FillRect(int X, int Y, int width, int height, int R, int G, int B) {
        g.setColor(R, G, B);
        g.fillRect(SC_X + X, SC_Y + Y, width, height);
    }

    public void DrawRect(int X, int Y, int width, int height, int R, int G, int B) {
        g.setColor(R, G, B);
        g.drawRect(SC_X + X, SC_Y + Y, width, height);
    }

    /**
     * Draws a circle arc of diameter W_H whose bounding box starts at (X, Y) plus the scroll
     * offset. Angles are in degrees.
     */
    public void DrawArc(int X, int Y, int W_H, int startAngle, int arcAngle, int R, int G, int B) {
        g.setColor(R, G, B);
        g.drawArc(SC_X + X, SC_Y + Y, W_H, W_H, startAngle, arcAngle);
    }

    public void FillArc(int X, int Y, int W_H, int startAngle, int arcAngle, int R, int G, int B) {
        g.setColor(R, G, B);
        g.fillArc(SC_X + X, SC_Y + Y, W_H, W_H, startAngle, arcAngle);
    }

    /**
     * Width and Height are deltas: the line runs from (XPos, YPos) to (XPos+Width, YPos+Height),
     * with no scroll offset.
     */
    public void ObjectLine(int XPos, int YPos, int Width, int Height, int R, int G, int B) {
        g.setColor(R, G, B);
        g.drawLine(XPos, YPos, XPos + Width, YPos + Height);
    }

    /**
     * Same deltas as ObjectLine, shifted by the scroll offset.
     */
    public void DrawLine(int XPos, int YPos, int Width, int Height, int R, int G, int B) {
        g.setColor(R, G, B);
        g.drawLine(SC_X + XPos, SC_Y + YPos, SC_X + XPos + Width, SC_Y + YPos + Height);
    }

    /**
     * select 0 centres the text on X, 1 right-aligns it and 2 left-aligns it; any other value
     * draws nothing. Y is the top of the text.
     */
    public void DrawStr(int select, int X, int Y, String Str) {
        if (select == 0)
            g.drawString(Str, SC_X + X, SC_Y + Y, g.TOP | g.HCENTER);// center
        else if (select == 1)
            g.drawString(Str, SC_X + X, SC_Y + Y, g.TOP | g.RIGHT);// right
        else if (select == 2)
            g.drawString(Str, SC_X + X, SC_Y + Y, g.TOP | g.LEFT);// left
    }

    /**
     * Draws Num's digits from right to left using img[0..9]. The units digit goes at Xpos, and
     * each further digit moves left by its own width plus Space. The sign is dropped. For example,
     * 305 with 8-pixel digits and Space 1 puts 5 at Xpos, 0 at Xpos-9 and 3 at Xpos-18, and 0
     * draws a single "0".
     */
    public void DrawNum(Image img[], int Num, int Xpos, int Ypos, int Space) {
        int Temp;
        if (Num < 0)
            Num *= -1;
        for (int i = 0; i < 10; i++) {
            Temp = Num % 10;
            Num /= 10;
            g.drawImage(img[Temp], Xpos - ((img[Temp].getWidth() + Space) * i), Ypos, g.TOP | g.LEFT);// left
            if (Num == 0)
                return;
        }
    }
}
