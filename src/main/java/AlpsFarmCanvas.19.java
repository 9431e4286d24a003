import com.nokia.mid.ui.FullCanvas;

class AlpsFarmCanvas extends FullCanvas implements Runnable {
    static byte ALLFRAME_0;
    static byte ALLFRAME_1;
    boolean Keypress_SOFT1;
    int M_AniCount_1;
    int M_AniCount_2;
    int M_AniCount_3;
    int M_TalkCount;
    String[] NPCTEXT;
    String[] PublicString3;
    int StoryCount;
    boolean TIMESTOP;
    Sound sound = new Sound(this);
    boolean[][] MISSION;

    public void MissionAni_16_0()
    {
        IzabellaHouseBG();
        if(M_AniCount_1<4)
            DrawMoveCharacter(55, 105, 0, 4);
        else if(M_AniCount_1<5)
            DrawMoveCharacter(55, 105, 0, 5);
        else if(M_AniCount_1<17)
        {
            DrawMoveCharacter(55, 105+(M_AniCount_1-5)*10, 0, 1);
            HouseOutSide();
        }
        if(DrawSubTitle())
            return;
        sound.PlaySound(30, true);
        if(M_AniCount_1==3 || M_AniCount_1==19)
        {
            DrawNPCText((new byte[]{})[M_AniCount_2 - 19], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
            DrawSkipImage();
            if(OK_CHECK())
            {
                if(TalkCount())
                {
                    if(M_AniCount_2==36)
                        M_AniCount_1++;
                    else
                    if(M_AniCount_2==37)
                    {
                        MISSION[15][0] = true;
                        IMAGE_NULL();
                        M_AniCount_1 = 0;
                        TimePass_1(6);
                    }
                    TextLoading(NPCTEXT, M_AniCount_2);
                }
            } else
            if(CLEAR_CHECK())
            {
                MissionSetting(11);
                SkipOperand(0, 72);
                M_AniCount_3 = 0;
            }
        } else
        {
            if(M_AniCount_1==2)
            {
                if(!Keypress_SOFT1)
                {
                    DrawStory(19, 0);
                    if(StoryCount==-100)
                    {
                        StoryCount = 0;
                        M_AniCount_1++;
                        M_AniCount_2 = 19;
                        TextLoading(NPCTEXT, M_AniCount_2);
                        KEYRESET();
                    }
                }
                return;
            }
            if(M_AniCount_1<100 && !Keypress_SOFT1)
            {
                M_AniCount_1++;
                if(M_AniCount_1==1)
                    StageTextLoad(15);
                if(M_AniCount_1==3 || M_AniCount_1==19)
                    KEYRESET();
            }
        }
    }

    public void MissionAni_16_1()
    {
        sound.PlaySound(30, true);
        if(M_AniCount_1<35)
        {
            PlayerVillageBG();
            if(M_AniCount_1<8)
                DrawMoveCharacter(70, 80, 15, 6);
            else
            if(M_AniCount_1<15)
                DrawMoveCharacter(70, 80, 15, 5);
            else
            if(M_AniCount_1<16)
                DrawMoveCharacter(70, 80, 15, 7);
            else
            if(M_AniCount_1<32)
                DrawMoveCharacter(70+(M_AniCount_1-16)*10, 80, 15, 3);
            if(M_AniCount_1<8)
                DrawMoveCharacter(38, 80, 1, 7);
            else
            if(M_AniCount_1<16)
                DrawMoveCharacter(38, 80, 1, 5);
            else
            if(M_AniCount_1<19)
                DrawMoveCharacter(38+(M_AniCount_1-16)*5, 80, 1, 3);
            else
            if(M_AniCount_1<31)
                DrawMoveCharacter(55, 80, 1, 7);
            else
                DrawMoveCharacter(55, 80, 1, 5);
            if(M_AniCount_1<12)
                DrawMoveCharacter(55, 230-M_AniCount_1*10, 0, 0);
            else
            if(M_AniCount_1<16)
                DrawMoveCharacter(55, 110, 0, 4);
            else
            if(M_AniCount_1<31)
                DrawMoveCharacter(55, 110, 0, 7);
            else
                DrawMoveCharacter(55, 110, 0, 4);
        } else
        if(M_AniCount_1<55)
        {
            CircusBackBG();
            PC_Parameter();
            DrawImage(39, 16, 323);
            DrawImage(59, 16, 324);
            DrawImage(39, 21, 325);
            DrawImage(73, 21, 326);
            DrawImage(46, 34, 335);
            DrawImage(42, 26, 610+ALLFRAME_1);
            DrawImage(43, 47, 336);
            DrawImage(49, 49, 337);
            if(M_AniCount_1<48)
                DrawMoveCharacter(50, 50, 13, 4);
            else
                DrawMoveCharacter(50, 50, 13, 7);
            if(M_AniCount_1>37)
                if(M_AniCount_1<52)
                    DrawMoveCharacter(230-(M_AniCount_1-37)*10, 50, 8, 2);
                else
                    DrawMoveCharacter(80, 50, 8, 6);
        } else
        {
            PlayerVillageBG();
            if(M_AniCount_1<70)
            {
                DrawMoveCharacter(40, 80, 0, 5);
                DrawMoveCharacter(70, 80, 1, 5);
            } else
            {
                DrawMoveCharacter(40, 80, 0, 7);
                DrawMoveCharacter(70, 80, 1, 6);
            }
            if(M_AniCount_1<58)
                DrawMoveCharacter(55, 105, 15, 4);
            else
            if(M_AniCount_1<59)
                DrawMoveCharacter(55, 105, 15, 5);
            else
            if(M_AniCount_1<71)
                DrawMoveCharacter(55, 105+(M_AniCount_1-59)*10, 15, 1);
        }
        if(M_AniCount_1==14 || M_AniCount_1==34 || M_AniCount_1==37 || M_AniCount_1==54 || M_AniCount_1==57 || M_AniCount_1==72)
        {
            DrawNPCText((new byte[]{})[M_AniCount_2 - 37], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
            DrawSkipImage();
            if(OK_CHECK())
            {
                if(TalkCount())
                {
                    if(M_AniCount_2==44 || M_AniCount_2==48 || M_AniCount_2==49 || M_AniCount_2==59 || M_AniCount_2==68)
                        M_AniCount_1++;
                    if(M_AniCount_2==59)
                        TimePass_1(12);
                    else
                    if(M_AniCount_2==72)
                        MissionSetting(11);
                    TextLoading(NPCTEXT, M_AniCount_2);
                }
            } else
            if(CLEAR_CHECK())
            {
                MissionSetting(11);
                SkipOperand(0, 72);
                M_AniCount_3 = 0;
            }
        } else
        if(M_AniCount_1<100 && !Keypress_SOFT1)
        {
            M_AniCount_1++;
            if(M_AniCount_1==14 || M_AniCount_1==34 || M_AniCount_1==37 || M_AniCount_1==54 || M_AniCount_1==57 || M_AniCount_1==72)
                KEYRESET();
        }
    }

    public void MissionAni_16_2()
    {
        if(M_AniCount_1<16)
        {
            sound.PlaySound(30, true);
            IzabellaHouseBG();
            if(M_AniCount_1<6)
            {
                DrawMoveCharacter(35, 105, 0, 4);
                DrawMoveCharacter(55, 105, 1, 4);
            } else
            {
                DrawMoveCharacter(35, 105, 0, 5);
                DrawMoveCharacter(55, 105, 1, 5);
            }
            if(M_AniCount_1<3)
                DrawMoveCharacter(75, 105, 15, 4);
            else
            if(M_AniCount_1<14)
            {
                DrawMoveCharacter(75, 105+(M_AniCount_1-3)*10, 15, 1);
                HouseOutSide();
            }
        } else
        {
            VillagePlace_2_BG(false);
            PC_Parameter();
            if(M_AniCount_1>16)
            {
                if(M_AniCount_1<39)
                    DrawMoveCharacter(-110+(M_AniCount_1-16)*10, 70, 8, 3);
                else
                if(M_AniCount_1<98)
                    DrawMoveCharacter(110, 70, 8, 6);
                else
                if(M_AniCount_1<99)
                    DrawMoveCharacter(110, 70, 8, 7);
                else
                if(M_AniCount_1<111)
                    DrawMoveCharacter(110+(M_AniCount_1-99)*10, 70, 8, 3);
                if(M_AniCount_1<39)
                {
                    DrawMoveCharacter(-135+(M_AniCount_1-16)*10, 55, 0, 3);
                    DrawMoveCharacter(-135+(M_AniCount_1-16)*10, 85, 1, 3);
                } else
                if(M_AniCount_1<42)
                {
                    DrawMoveCharacter(85, 55, 0, 5);
                    DrawMoveCharacter(85, 85, 1, 4);
                } else
                if(M_AniCount_1<95)
                {
                    DrawMoveCharacter(85, 55, 0, 6);
                    DrawMoveCharacter(85, 85, 1, 6);
                } else
                if(M_AniCount_1<108)
                {
                    DrawMoveCharacter(85, 55, 0, 7);
                    DrawMoveCharacter(85, 85, 1, 7);
                } else
                {
                    DrawMoveCharacter(85, 55, 0, 6);
                    DrawMoveCharacter(85, 85, 1, 6);
                }
                if(M_AniCount_1<39)
                    DrawMoveCharacter(-155+(M_AniCount_1-16)*10, 70, 15, 3);
                else
                if(M_AniCount_1<42)
                    DrawMoveCharacter(65, 70, 15, 7);
                else
                if(M_AniCount_1<90)
                    DrawMoveCharacter(65, 70, 15, 6);
                else
                if(M_AniCount_1<93)
                    DrawMoveCharacter(65-(M_AniCount_1-90)*12, 70, 15, 2);
                else
                    DrawMoveCharacter(30, 70, 15, 6);
                if(M_AniCount_1>41)
                {
                    if(M_AniCount_1<55)
                        DrawMoveCharacter(-110+(M_AniCount_1-41)*10, 65, 13, 3);
                    else
                    if(M_AniCount_1<58)
                        DrawMoveCharacter(30, 65, 13, 7);
                    else
                    if(M_AniCount_1<75)
                        DrawMoveCharacter(30-(M_AniCount_1-58)*12, 65, 13, 2);
                    else
                    if(M_AniCount_1<88)
                    {
                        DrawMoveCharacter(-115+(M_AniCount_1-75)*10, 50, 13, 3);
                        DrawImageREV(-125+(M_AniCount_1-75)*9, 78, 610+ALLFRAME_0);
                    } else
                    {
                        if(M_AniCount_1<109)
                            DrawMoveCharacter(10, 50, 13, 7);
                        else
                            DrawMoveCharacter(10, 50, 13, 5);
                        DrawImageREV(-8, 78, 610);
                    }
                    sound.PlaySound(31, true);
                } else
                {
                    sound.PlaySound(30, true);
                }
            } else
            {
                sound.PlaySound(30, true);
            }
        }
        if(M_AniCount_1==2 || M_AniCount_1==15 || M_AniCount_1==41 || M_AniCount_1==57 || M_AniCount_1==89 || M_AniCount_1==94 || M_AniCount_1==97){
            if(M_AniCount_1<16)
                DrawNPCText((new byte[]{})[M_AniCount_2 - 72], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
            else
                DrawNPCText((new byte[]{})[M_AniCount_2 - 127], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
            DrawSkipImage();
            if(OK_CHECK()){
                if(TalkCount()){
                    if(M_AniCount_2==101 || M_AniCount_2==102 || M_AniCount_2==132 || M_AniCount_2==152 || M_AniCount_2==153 || M_AniCount_2==154 || M_AniCount_2==158)
                        M_AniCount_1++;
                    if(M_AniCount_1==16)
                        TimePass_1(24);
                    TextLoading(NPCTEXT, M_AniCount_2);
                }
            }else
            if(CLEAR_CHECK()){
                SkipOperand(114, 158);
                M_AniCount_3 = 0;
            }
        }else if(M_AniCount_1==16){
            if(!Keypress_SOFT1){
                DrawStory(25, 102);
                if(StoryCount==-100){
                    StoryCount = 0;
                    M_AniCount_1++;
                    M_AniCount_2 = 127;
                    TextLoading(NPCTEXT, M_AniCount_2);
                    KEYRESET();
                }
            }
        }else if(M_AniCount_1==113){
            if(!Keypress_SOFT1){
                DrawStory(25, 158);
                if(StoryCount==-100){
                    StoryCount = 0;
                    M_AniCount_1++;
                    KEYRESET();
                }
            }
        }else if(M_AniCount_1==114){
            if(ResetInfoCheck())
                ClearOperand(15, true);
        }else if(M_AniCount_1<150 && !Keypress_SOFT1){
            M_AniCount_1++;
            if(M_AniCount_1==16) IMAGE_NULL();
            if(M_AniCount_1==2 || M_AniCount_1==15 || M_AniCount_1==41 || M_AniCount_1==57 || M_AniCount_1==89 || M_AniCount_1==94 || M_AniCount_1==97)
                KEYRESET();
        }
    }

    public void MissionAni_17_0()
    {
        if(M_AniCount_1<61)
        {
            PlayerVillageBG();
            if(M_AniCount_1<10)
                DrawMoveCharacter(43, 70, 2, 7);
            else
            if(M_AniCount_1<18)
                DrawMoveCharacter(43, 70, 2, 5);
            else
            if(M_AniCount_1<20)
                DrawMoveCharacter(43, 70-(M_AniCount_1-18)*5, 2, 0);
            else
            if(M_AniCount_1<22)
                DrawMoveCharacter(43+(M_AniCount_1-20)*10, 55, 2, 3);
            else
            if(M_AniCount_1<25)
                DrawMoveCharacter(55, 55-(M_AniCount_1-22)*9, 2, 0);
            if(M_AniCount_1<10)
                DrawMoveCharacter(69, 70, 0, 6);
            else
            if(M_AniCount_1<32)
                DrawMoveCharacter(69, 70, 0, 5);
            else
            if(M_AniCount_1<34)
                DrawMoveCharacter(69-(M_AniCount_1-32)*10, 70, 0, 2);
            else
            if(M_AniCount_1<49)
                DrawMoveCharacter(49, 70+(M_AniCount_1-34)*10, 0, 1);
            if(M_AniCount_1>2)
            {
                if(M_AniCount_1<15)
                    DrawMoveCharacter(43, 230-(M_AniCount_1-2)*10, 6, 0);
                else
                if(M_AniCount_1<18)
                    DrawMoveCharacter(43, 100, 6, 4);
                else
                if(M_AniCount_1<25)
                    DrawMoveCharacter(43, 100-(M_AniCount_1-18)*7, 6, 0);
                else
                if(M_AniCount_1<27)
                    DrawMoveCharacter(43+(M_AniCount_1-25)*10, 55, 6, 3);
                else
                if(M_AniCount_1<30)
                    DrawMoveCharacter(55, 55-(M_AniCount_1-27)*9, 6, 0);
                if(M_AniCount_1<15)
                    DrawMoveCharacter(69, 230-(M_AniCount_1-2)*10, 15, 0);
                else
                if(M_AniCount_1<39)
                    DrawMoveCharacter(69, 100, 15, 4);
                else
                if(M_AniCount_1<51)
                    DrawMoveCharacter(69, 100, 15, 5);
                else
                if(M_AniCount_1<53)
                    DrawMoveCharacter(69-(M_AniCount_1-51)*7, 100, 15, 2);
                else
                if(M_AniCount_1<60)
                    DrawMoveCharacter(55, 100-(M_AniCount_1-53)*10, 15, 0);
            }
        } else
        if(M_AniCount_1<79)
        {
            IzabellaHouseBG();
            if(M_AniCount_1<76)
                DrawMoveCharacter(67, 105, 4, 4);
            else
                DrawMoveCharacter(67, 105, 4, 6);
            if(M_AniCount_1<73)
            {
                DrawMoveCharacter(43, 225-(M_AniCount_1-61)*10, 0, 0);
                HouseOutSide();
            } else
            if(M_AniCount_1<76)
                DrawMoveCharacter(43, 105, 0, 4);
            else
                DrawMoveCharacter(43, 105, 0, 7);
        } else
        {
            PlayerHouseBG_0();
        }
        if(DrawSubTitle())
            return;
        sound.PlaySound(30, true);
        if(M_AniCount_1==17 || M_AniCount_1==31 || M_AniCount_1==50 || M_AniCount_1==75 || M_AniCount_1==78 || M_AniCount_1==81)
        {
            DrawNPCText((new byte[]{})[M_AniCount_2 - 16], 0, PublicString3[M_TalkCount * 2], PublicString3[M_TalkCount * 2 + 1]);
            DrawSkipImage();
            if(OK_CHECK())
            {
                if(TalkCount()){
                    if(M_AniCount_2==34 || M_AniCount_2==40 || M_AniCount_2==41 || M_AniCount_2==44 || M_AniCount_2==60)
                        M_AniCount_1++;
                    else if(M_AniCount_2==64){
                        MISSION[16][0] = true;
                        IMAGE_NULL();
                        M_AniCount_1 = 0;
                        TIMESTOP     = false;
                        for(int ti=0;ti<4;ti++)
                            SleepOperand(1);
                        TIMESTOP = true;
                        TimePass_1(6);
                    }
                    TextLoading(NPCTEXT, M_AniCount_2);
                }
            } else
            if(CLEAR_CHECK())
            {
                MissionSetting(12);
                SkipOperand(0, 133);
                M_AniCount_3 = 0;
            }
        } else
        {
            if(M_AniCount_1==2)
            {
                if(!Keypress_SOFT1)
                {
                    DrawStory(16, 0);
                    if(StoryCount==-100)
                    {
                        StoryCount = 0;
                        M_AniCount_1++;
                        M_AniCount_2 = 16;
                        TextLoading(NPCTEXT, M_AniCount_2);
                        KEYRESET();
                    }
                }
                return;
            }
            if(M_AniCount_1<100 && !Keypress_SOFT1)
            {
                M_AniCount_1++;
                if(M_AniCount_1==1)
                    StageTextLoad(16);
                if(M_AniCount_1==61 || M_AniCount_1==79)
                    TimePass_1(6);
                if(M_AniCount_1==17 || M_AniCount_1==31 || M_AniCount_1==50 || M_AniCount_1==75 || M_AniCount_1==78 || M_AniCount_1==81)
                    KEYRESET();
            }
        }
    }
}
